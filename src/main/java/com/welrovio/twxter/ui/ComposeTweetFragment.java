/*
 * The fragment is made through newInstance, which packs the reply id and the starting text into
 * its arguments. onCreateView reads them back, wires one shared click listener to five buttons and
 * adds a watcher that keeps the remaining-character count current. Picker results come back
 * through onActivityResult: camera and gallery pictures are both written to tweet_picture.jpg in
 * AppSettings.dataDirectory and previewed, and picked names are inserted at the cursor. The tweet
 * button hands the text, inReplyTo and mediaFile to TwitterService and pops the fragment off the
 * back stack without waiting for the post.
 */
package com.welrovio.twxter.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.e.a.util.IoUtils;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.NotificationHelper;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.utils.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Writes a new tweet, a reply or a quote, with an optional picture from the gallery or the camera,
 * and names picked from the friends selector.
 */
public class ComposeTweetFragment extends SherlockFragment {
	/**
	 * The counter shows this minus the text length, so it goes negative past the limit (150
	 * characters show -10); nothing in this class stops posting at that point.
	 */
	static final int MAX_LENGTH = 140;
	/**
	 * Request codes given to startActivityForResult and matched again in onActivityResult, so each
	 * must stay distinct.
	 */
	static final int REQUEST_GALLERY = 1;
	static final int REQUEST_CAMERA = 2;
	static final int REQUEST_CONTACTS = 3;

	/**
	 * -1 means the tweet is not a reply; the value goes unchanged to postTweetWithMedia.
	 */
	long inReplyTo = -1;
	EditText tweetText = null;
	TextView charactersText = null;
	ImageView previewImage = null;
	ImageButton removeButton = null;
	/**
	 * The picture sent with the tweet, or null for none.
	 */
	File mediaFile = null;
	private View.OnClickListener toolListener = new ToolClickListener();

	/**
	 * A reply starts with "@screenName ", otherwise the text starts as given (a quote, or empty).
	 */
	public static ComposeTweetFragment newInstance(long inReplyTo, String screenName, String text) {
		ComposeTweetFragment fragment = new ComposeTweetFragment();
		Bundle args = new Bundle();
		args.putLong("com.welrovio.twxter.extra.inreplyto", inReplyTo);
		// With screen name "bob" the text becomes "@bob " and the given text is dropped; with a
		// null or empty name the given text is used as is.
		args.putString("com.welrovio.twxter.extra.text",
				screenName != null && screenName.length() > 0 ? "@" + screenName + " " : text);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = ThemeUtils.inflateWithTheme(inflater, getActivity()).inflate(LayoutRes.newtweetfragment,
				container, false);
		// Falls back to -1, not a reply, when the argument is missing.
		inReplyTo = getArguments().getLong("com.welrovio.twxter.extra.inreplyto", -1);
		tweetText = (EditText) view.findViewById(ViewIds.composetweet_editTextTweet);
		charactersText = (TextView) view.findViewById(ViewIds.composetweet_textViewCharacters);
		previewImage = (ImageView) view.findViewById(ViewIds.composeTweet_imageViewPreview);
		removeButton = (ImageButton) view.findViewById(ViewIds.composetweet_buttonRemove);
		// The watcher is added before setText so the starting text already updates the counter;
		// added afterwards, the counter would stay blank until the first edit.
		tweetText.addTextChangedListener(new CharacterCountWatcher());
		tweetText.setText(getArguments().getString("com.welrovio.twxter.extra.text"));
		// Puts the cursor at the end, so typing continues after a "@name " prefix.
		tweetText.setSelection(tweetText.length());
		for (int id : new int[] { ViewIds.composetweet_buttonTweet, ViewIds.composetweet_buttonGallery,
				ViewIds.composetweet_buttonCamera, ViewIds.composetweet_buttonContacts, ViewIds.composetweet_buttonRemove }) {
			view.findViewById(id).setOnClickListener(toolListener);
		}
		// Starts with no picture: clears mediaFile and hides the preview and the Remove button.
		showPreview(null);
		return view;
	}

	/**
	 * Shows the picture to send, or hides the preview for null.
	 */
	void showPreview(File file) {
		// mediaFile is what the tweet button posts, so showPreview(null) from Remove also drops
		// the picture from the tweet.
		mediaFile = file;
		previewImage.setImageBitmap(file == null ? null : BitmapFactory.decodeFile(file.getPath()));
		previewImage.setVisibility(file == null ? View.GONE : View.VISIBLE);
		removeButton.setVisibility(file == null ? View.GONE : View.VISIBLE);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed picker leaves the text and the picture unchanged.
		if (resultCode != Activity.RESULT_OK)
			return;
		// The file returned by saveBitmap goes straight to showPreview; both picture branches use
		// the same file name, so a new picture replaces the previous one.
		if (requestCode == REQUEST_CAMERA) {
			// The camera hands back its picture as a bitmap.
			showPreview(BitmapUtils.saveBitmap((Bitmap) data.getExtras().get("data"), Bitmap.CompressFormat.JPEG,
					AppSettings.dataDirectory, "tweet_picture.jpg"));
		} else if (requestCode == REQUEST_GALLERY) {
			File file = new File(AppSettings.dataDirectory, "tweet_picture.jpg");
			// Creates the data directory if it is missing, so that FileOutputStream can open the
			// file.
			file.getParentFile().mkdirs();
			try {
				// The gallery answers with a content URI, read through the ContentResolver and
				// copied byte for byte into the local file.
				InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
				OutputStream out = new FileOutputStream(file);
				IoUtils.copyStream(in, out);
				IoUtils.closeSilently(in);
				IoUtils.closeSilently(out);
				// The preview and mediaFile change only after the copy completes; on an
				// IOException the previous picture stays.
				showPreview(file);
			} catch (IOException e) {
				Log.e("Twxtr", "Could not read the picked picture", e);
			}
		} else if (requestCode == REQUEST_CONTACTS) {
			// Each name is followed by one space, so ["ann", "ben"] inserts "ann ben ".
			ArrayList<String> contacts = data.getStringArrayListExtra("selected_contacts");
			StringBuilder names = new StringBuilder();
			for (String contact : contacts) {
				names.append(contact).append(' ');
			}
			// Inserts at the selection start and does not replace any selected text.
			tweetText.getText().insert(tweetText.getSelectionStart(), names);
		}
	}

	/**
	 * Posts the tweet and closes, or starts the picture and contact pickers.
	 */
	private class ToolClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// One listener serves all five buttons and tells them apart by view id.
			int id = v.getId();
			if (id == ViewIds.composetweet_buttonTweet) {
				// The posted tweet's arrival cancels this notification (TweetActionListener).
				NotificationHelper.showUpdatingNotification(getActivity());
				TwitterService.getInstance().postTweetWithMedia(tweetText.getText().toString(), inReplyTo, mediaFile);
				// Closes the composer as soon as the post has been handed to the service.
				getActivity().getSupportFragmentManager().popBackStack();
			} else if (id == ViewIds.composetweet_buttonGallery) {
				startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
						REQUEST_GALLERY);
			} else if (id == ViewIds.composetweet_buttonCamera) {
				startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
			} else if (id == ViewIds.composetweet_buttonContacts) {
				startActivityForResult(new Intent(getActivity(), FriendsSelectorActivity.class), REQUEST_CONTACTS);
			} else if (id == ViewIds.composetweet_buttonRemove) {
				showPreview(null);
			}
		}
	}

	/**
	 * Shows how many of the 140 characters are left.
	 */
	private class CharacterCountWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable text) {
			// For example 120 typed characters show "20".
			charactersText.setText(Integer.toString(MAX_LENGTH - text.length()));
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}
}
