/*
 * Shows one tweet with its author, counts, media image or link preview, action buttons and an
 * analytics menu item. It is built either with a parcelled tweet or with a tweet id, and initViews
 * checks which argument key is present. A parcelled tweet is shown at once, and if it replies to
 * another tweet, a second viewer in InReplyTo mode is nested for the parent. A tweet id hides the
 * container and asks the shared TwitterService to load it, with the result coming back through
 * tweetLoadListener. showTweet fills the views and stores the tweet that the menu and link
 * handlers use.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.support.v4.app.FragmentTransaction;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.AttrIds;
import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.MenuRes;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.analytics.TweetAnalyticsActivity;
import com.welrovio.twxter.analytics.TweetMetrics;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.views.StretchyImageView;
import com.welrovio.utils.DisplayUtils;
import com.welrovio.utils.SpanReplacer;

import java.util.ArrayList;
import java.util.List;

public class TweetViewerFragment extends SherlockFragment {
	RelativeLayout tweetContainer;
	private LinearLayout buttonsLayout;
	private ImageView birdImage;
	private ImageView contactImage;
	private TextView tweetText;
	private TextView screenNameText;
	private TextView nameText;
	private TextView timeText;
	private StretchyImageView mediaImage;
	private TextView engagedCountText;
	private TextView favoriteCountText;
	private TextView retweetCountText;
	private TextView upgradeText;
	ContentNavigator navigator = null;
	/**
	 * Both drawables come from theme attributes in onCreateView before initViews runs, and
	 * showTweet picks one from isFavorited.
	 */
	Drawable favouriteDrawable = null;
	Drawable unfavouriteDrawable = null;
	ImageButton replyButton = null;
	ImageButton favouriteButton = null;
	ImageButton retweetButton = null;
	ImageButton deleteButton = null;
	WebView webView = null;
	TextView urlText = null;
	ImageView placeholderImage = null;
	ImageButton browserButton = null;
	ProgressBar progressBar = null;
	TwitterService tweetLoader = null;
	/**
	 * Stays null until showTweet receives a non-null tweet.
	 */
	ReceivedTweet tweet = null;
	/**
	 * Read from the arguments in onCreateView before initViews, which uses it to choose the
	 * compact reply layout.
	 */
	TweetDisplayMode mode = null;
	/**
	 * Static, so it is shared by every viewer and outlives any one of them. Listeners must be
	 * removed explicitly.
	 */
	static List<TweetActionListener> listeners = new ArrayList<TweetActionListener>();

	/**
	 * Null is ignored. Adding the same listener twice stores it twice, and each removeListener
	 * call removes only one copy.
	 */
	public static void addListener(TweetActionListener listener) {
		if (listener != null)
			listeners.add(listener);
	}

	/**
	 * Its arguments take precedence in initViews: when the tweet key is present, any tweet id is
	 * ignored.
	 */
	public static TweetViewerFragment newInstance(TweetDisplayMode mode, ReceivedTweet tweet) {
		TweetViewerFragment fragment = new TweetViewerFragment();
		Bundle args = new Bundle();
		args.putSerializable("com.welrovio.twxter.extra.tweetviewermode", mode);
		args.putParcelable("com.welrovio.twxter.extra.recievedtweet", tweet);
		fragment.setArguments(args);
		return fragment;
	}

	public static TweetViewerFragment newInstanceForTweetId(TweetDisplayMode mode, long tweetID) {
		TweetViewerFragment fragment = new TweetViewerFragment();
		Bundle args = new Bundle();
		args.putSerializable("com.welrovio.twxter.extra.tweetviewermode", mode);
		args.putLong("com.welrovio.twxter.extra.tweetid", tweetID);
		fragment.setArguments(args);
		return fragment;
	}

	public static void removeListener(TweetActionListener listener) {
		if (listener != null)
			listeners.remove(listener);
	}

	private View.OnClickListener birdClickListener = new OpenInBrowserClickListener(
			this);

	private void initViews(View view) {
		tweetContainer = (RelativeLayout) view
				.findViewById(ViewIds.tweetView_relativeLayoutTweetContainer);
		buttonsLayout = (LinearLayout) view
				.findViewById(ViewIds.tweetView_linearLayoutButtons);
		birdImage = (ImageView) view
				.findViewById(ViewIds.tweetview_imageViewTwitterBird);
		contactImage = (ImageView) view
				.findViewById(ViewIds.tweetview_contactImageView);
		tweetText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewTweet);
		screenNameText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewScreenName);
		nameText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewName);
		timeText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewTime);
		mediaImage = (StretchyImageView) view
				.findViewById(ViewIds.tweetView_imageViewMedia);
		engagedCountText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewEngagedCount);
		favoriteCountText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewFavoriteCount);
		retweetCountText = (TextView) view
				.findViewById(ViewIds.tweetview_textViewRetweetCount);
		upgradeText = (TextView) view
				.findViewById(ViewIds.tweetView_textViewUpgrade);
		webView = (WebView) view.findViewById(ViewIds.tweetView_webView1);
		urlText = (TextView) view
				.findViewById(ViewIds.tweetView_textViewURL);
		browserButton = (ImageButton) view
				.findViewById(ViewIds.tweetView_buttonBrowser);
		progressBar = (ProgressBar) view
				.findViewById(ViewIds.tweetView_progressBar);
		// Light type is on unless the preference is set to false.
		if (AppSettings.defaultPreferences.getBoolean("enableLightFont", true)) {
			tweetText.setTypeface(Typeface.create("sans-serif-light",
					Typeface.NORMAL));
		}
		// Alpha runs from 0 to 255, so 45 draws the divider at about 18% opacity.
		view.findViewById(ViewIds.tweetView_viewLineDividerButtons)
				.getBackground().setAlpha(45);
		((RelativeLayout) view
				.findViewById(ViewIds.tweetView_relativeLayoutPerson))
				.setOnClickListener(personClickListener);
		replyButton = (ImageButton) view
				.findViewById(ViewIds.tweetView_imageButtonReply);
		replyButton.setOnClickListener(replyListener);
		favouriteButton = (ImageButton) view
				.findViewById(ViewIds.tweetView_imageButtonFavourite);
		favouriteButton.setOnClickListener(favouriteListener);
		retweetButton = (ImageButton) view
				.findViewById(ViewIds.tweetView_imageButtonRetweet);
		retweetButton.setOnClickListener(retweetListener);
		deleteButton = (ImageButton) view
				.findViewById(ViewIds.tweetView_imageButtonDelete);
		deleteButton.setOnClickListener(deleteListener);
		timeText.setOnClickListener(timeClickListener);
		birdImage.setOnClickListener(birdClickListener);
		tweetText.setMovementMethod(LinkMovementMethod.getInstance());
		replyButton.setOnTouchListener(touchListener);
		favouriteButton.setOnTouchListener(touchListener);
		retweetButton.setOnTouchListener(touchListener);
		birdImage.setOnTouchListener(touchListener);
		// A nested parent tweet is drawn smaller, with the size 3 less than the scaled value, on a
		// transparent background and without counts or buttons.
		if (mode == TweetDisplayMode.InReplyTo) {
			tweetText.setTextSize(DisplayUtils.scaleText(getActivity(),
					tweetText.getTextSize()) - 3.0F);
			tweetContainer.setBackgroundColor(Color.TRANSPARENT);
			engagedCountText.setVisibility(View.GONE);
			favoriteCountText.setVisibility(View.GONE);
			retweetCountText.setVisibility(View.GONE);
			buttonsLayout.setVisibility(View.GONE);
			view.findViewById(ViewIds.tweetView_viewLineDividerButtons)
					.setVisibility(View.GONE);
		}
		// The package whose name has this hash hides the media image; every other package hides the upgrade text
		if (getActivity().getPackageName().hashCode() != -632065456) {
			if (upgradeText != null) {
				upgradeText.setVisibility(View.GONE);
			}
		} else {
			mediaImage.setVisibility(View.GONE);
		}
		Bundle args = getArguments();
		if (args.containsKey("com.welrovio.twxter.extra.recievedtweet")) {
			ReceivedTweet tweet = (ReceivedTweet) args
					.getParcelable("com.welrovio.twxter.extra.recievedtweet");
			showTweet(tweet);
			// The nested viewer is built by id, so it takes the loading branch, which never nests
			// again, and only one parent tweet is shown.
			if (tweet.getInReplyToStatusId() > -1L) {
				TweetViewerFragment fragment = TweetViewerFragment
						.newInstanceForTweetId(TweetDisplayMode.InReplyTo,
								tweet.getInReplyToStatusId());
				fragment.setNavigator(navigator);
				// Added through the activity's fragment manager into the container in this layout,
				// so that container must already be attached when the transaction runs.
				FragmentTransaction transaction = getActivity()
						.getSupportFragmentManager().beginTransaction();
				transaction.add(
						ViewIds.tweetView_linearLayoutInReplyToContainer,
						fragment);
				transaction.commit();
			}
		} else if (args.containsKey("com.welrovio.twxter.extra.tweetid")) {
			// Stays hidden while the tweet loads by id. Only this branch registers with the
			// loader, which onDestroyView checks.
			tweetContainer.setVisibility(View.GONE);
			tweetLoader = TwitterService.getInstance();
			tweetLoader.addListener(tweetLoadListener);
			tweetLoader.loadTweet(args
					.getLong("com.welrovio.twxter.extra.tweetid"));
		}
	}

	private View.OnClickListener personClickListener = new ReplyToUserClickListener(
			this);

	private View.OnClickListener replyListener = new ReplyToTweetClickListener(this);

	private View.OnClickListener favouriteListener = new FavouriteClickListener(this);

	private View.OnClickListener retweetListener = new RetweetClickListener(this);

	private View.OnClickListener deleteListener = new DeleteTweetClickListener(this);

	private View.OnClickListener timeClickListener = new OpenInBrowserClickListener(
			this);

	private View.OnTouchListener touchListener = new PressAlphaTouchListener(this);

	private TimelineListener tweetLoadListener = new TweetLoadCallback(this);

	/**
	 * A null tweet leaves the views and the stored tweet unchanged.
	 */
	public void showTweet(ReceivedTweet tweet) {
		if (tweet != null) {
			this.tweet = tweet;
			tweetText.setText(SpanReplacer.replaceSpans(tweet.getSpannedText(),
					URLSpan.class, new UrlSpanConverter(this)));
			screenNameText.setText("@" + tweet.getUserName());
			nameText.setText(tweet.getDisplayName());
			timeText.setText(tweet.getRelativeTime());
			// Tags the avatar view with the user id before the image loader draws into it.
			contactImage.setTag(tweet.getUserId());
			AppSettings.imageLoader.displayImage(tweet.getProfileImageUrl(),
					contactImage);
			// Formatted to three decimals with a percent sign, so a rate of 1.23456 reads
			// "1.235%".
			double rate = TweetMetrics.engagementRate(tweet);
			engagedCountText
					.setText(getResources().getString(
							StringIds.number_engaged,
							String.format("%.3f", rate) + "%"));
			favoriteCountText
					.setText(getResources().getString(
							StringIds.number_favorites,
							Long.valueOf(tweet.getFavoriteCount())));
			retweetCountText
					.setText(getResources().getString(
							StringIds.number_retweets,
							Long.valueOf(tweet.getRetweetCount())));
			if (this.tweet.isFavorited())
				favouriteButton.setImageDrawable(favouriteDrawable);
			else
				favouriteButton.setImageDrawable(unfavouriteDrawable);
			// A non-empty media URL wins. The web preview loads only the first URL entity, and
			// only when there is no media URL.
			if (tweet.getMediaUrl().length() > 0) {
				AppSettings.imageLoader.displayImage(tweet.getMediaUrl(), mediaImage);
			} else if (tweet.getUrlEntities().length > 0) {
				progressBar.setVisibility(View.VISIBLE);
				webView.setVisibility(View.VISIBLE);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setWebViewClient(new TweetWebViewClient(this));
				webView.setWebChromeClient(new ProgressWebChromeClient(this));
				// Only the expanded URL of the first entity is loaded. For example, with two
				// links, only the first is previewed.
				webView.loadUrl(tweet.getUrlEntities()[0].getExpandedURL());
			}
			// The signed-in user's id comes from the access token (TwitterService).
			if (this.tweet.getUserId() == AppSettings.signedInUserId) {
				deleteButton.setVisibility(View.VISIBLE);
			} else
				deleteButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Link clicks on mentions read this field, and initViews hands its current value to the nested
	 * parent viewer, so it should be set before the view is created.
	 */
	public void setNavigator(ContentNavigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only a viewer built by tweet id registered a loader listener.
		if (tweetLoader != null)
			tweetLoader.removeListener(tweetLoadListener);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu would not be called for this fragment.
		setHasOptionsMenu(true);
	}

	public void onCreateOptionsMenu(Menu menu,
			MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Only a viewer that is not InReplyTo adds the analytics item, so a nested parent viewer
		// does not add a second one.
		if (mode != TweetDisplayMode.InReplyTo)
			inflater.inflate(MenuRes.menu_analytics, menu);
	}

	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup parent, Bundle savedInstanceState) {
		LayoutInflater inf = ThemeUtils.inflateWithTheme(layoutInflater,
				getActivity());
		// The attribute order sets the indices read below: full at 0, empty at 1.
		int[] attrs = { AttrIds.iconFavouriteFull, AttrIds.iconFavouriteEmpty };
		TypedArray ta = getActivity().obtainStyledAttributes(attrs);
		this.favouriteDrawable = ta.getDrawable(0);
		this.unfavouriteDrawable = ta.getDrawable(1);
		// The drawables are read before recycling, because the TypedArray cannot be used
		// afterwards.
		ta.recycle();
		this.mode = ((TweetDisplayMode) getArguments().getSerializable(
				"com.welrovio.twxter.extra.tweetviewermode"));
		View view = inf.inflate(LayoutRes.tweetview, parent, false);
		initViews(view);
		return view;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens analytics for the stored tweet. It returns false even when it handles the item.
		if (this.mode != TweetDisplayMode.InReplyTo)
			if (item.getItemId() == ViewIds.menu_item_analytics) {
				Intent i = new Intent(getActivity(),
						TweetAnalyticsActivity.class);
				Log.i("Twxtr", this.tweet.getText());
				i.putExtra("com.welrovio.twxter.extra.recievedtweet",
						this.tweet);
				getActivity().startActivity(i);
			}
        return false;
	}

	/**
	 * Link span whose click is dispatched on the URI scheme. Any scheme containing "http" opens a
	 * browser view intent. The mention scheme opens a profile by screen name, and the hashtag
	 * scheme starts a search. Its underline is removed.
	 */
	static class CustomURLSpan extends URLSpan
	{
	  final TweetViewerFragment fragment;

	  public CustomURLSpan(TweetViewerFragment fragment, String url)
	  {
	    super(url);
	    this.fragment = fragment;
	  }

	  public void onClick(View view)
	  {
	    Uri uri = Uri.parse(getURL());
	    if (uri.getScheme().contains("http"))
	    {
	      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	      this.fragment.getActivity().startActivity(intent);
	    }
	    else if (uri.getScheme().equalsIgnoreCase(TweetMapper.mentionScheme))
	    {
	      // A mention opens the profile with id -1 and the URI authority as the screen name.
	      this.fragment.navigator.showProfile(-1L, uri.getAuthority());
	    }
	    else if (uri.getScheme().equalsIgnoreCase(TweetMapper.hashtagScheme))
	    {
	      Intent intent = new Intent(this.fragment.getActivity(), TwitterSearchResultsActivity.class);
	      intent.setAction(Intent.ACTION_SEARCH);
	      // An authority of "android" becomes the query "#android", which
	      // TwitterSearchResultsActivity reads from the "query" extra under ACTION_SEARCH.
	      intent.putExtra("query", "#" + uri.getAuthority());
	      this.fragment.getActivity().startActivity(intent);
	    }
	  }

	  public void updateDrawState(TextPaint paint)
	  {
	    super.updateDrawState(paint);
	    // The parent sets the link colour, and the underline is cleared after it.
	    paint.setUnderlineText(false);
	  }
	}
}
