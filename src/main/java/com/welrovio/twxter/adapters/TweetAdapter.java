/*
 * Shows received tweets in a list and rereads display settings and scroll state as it binds rows.
 * getView inflates a themed row once, caches its views in a TweetViewHolder and fills them from
 * the tweet at the position. It applies text size and typeface only when the holder's
 * settingsVersion lags the adapter's, which PreferenceChangeListener raises on a preference
 * change. As the list's scroll listener it binds plain text during a fling and rebinds formatted
 * text once the fling ends. notifyDataSetChanged refreshes each tweet's relative time before
 * redrawing.
 */
package com.welrovio.twxter.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class TweetAdapter extends ArrayAdapter implements AbsListView.OnScrollListener {
	private Context context;
	private int layoutResId;
	int[] viewIds = null;
	String[] fieldNames = null;
	/**
	 * The same list object that was handed to the ArrayAdapter superclass, so addTweets and
	 * addTweetsAt change what the list shows.
	 */
	private ArrayList tweets = null;
	private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	/**
	 * A holder whose own version is lower than this one gets text size and typeface reapplied on
	 * its next bind.
	 */
	int settingsVersion = 0;
	float textSize = 15;
	Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
	View.OnClickListener clickListener = null;
	/**
	 * The id of the load marker rows that TweetListFragment inserts at gaps; a row with media and
	 * this id is shown blanked.
	 */
	public static int loadMarkerId = -1;
    /**
     * Held in a field so the registered listener stays referenced, since SharedPreferences keeps
     * only weak references to its listeners.
     */
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PreferenceChangeListener(this);
	
	public TweetAdapter (Context context, int textViewResourceId, ArrayList destinationList) {
		super(context, textViewResourceId, destinationList);
	    this.context = context;
	    this.layoutResId = textViewResourceId;
		this.tweets = destinationList;
		
        // The default "15.0f" parses to 15 because Float.parseFloat accepts a trailing f.
        this.textSize = Float.parseFloat(AppSettings.defaultPreferences.getString("textSize", "15.0f"));
    	// Starting at 1 makes every new holder, which starts at 0, apply size and typeface on its
    	// first bind.
    	this.settingsVersion = 1;
        AppSettings.defaultPreferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
	 }
	
	public ArrayList getTweets() {
		return this.tweets;
	}
	
	/**
	 * The index follows List.addAll: 0 puts the new tweets above the current first one, and an
	 * index past the size throws.
	 */
	public void addTweetsAt (int index, ArrayList newItems) {
		this.tweets.addAll(index, newItems);
		this.notifyDataSetChanged();
	}	
	
	public void setClickListener (View.OnClickListener listener) {
		this.clickListener = listener;
	}

	public void addTweets (ArrayList newItems) {
		this.tweets.addAll(newItems);
		this.notifyDataSetChanged();
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		TweetViewHolder viewHolder = null;
		 
		if (convertView == null || convertView.getTag() == null) {
			 LayoutInflater inflater = ThemeUtils.inflateWithTheme(((Activity) context).getLayoutInflater(), getContext() );
		     convertView = inflater.inflate(layoutResId, parent, false);
		     
		     ((ImageView) convertView.findViewById(ViewIds.tweetlistview_row_contactImageView)).setOnClickListener(clickListener);
		     ((ImageView) convertView.findViewById(ViewIds.tweetlistview_row_contactImageView)).setOnTouchListener(new TweetTouchListener(this));


		     viewHolder = new TweetViewHolder();
			 viewHolder.photo       = (ImageView)convertView.findViewById(ViewIds.tweetlistview_row_contactImageView);
			 viewHolder.textView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewTweet);
			 viewHolder.screenNameView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewUserName);
			 viewHolder.nameView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewName);
			 viewHolder.timeView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewTime);
			 viewHolder.sourceView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewSource);
			 viewHolder.mediaView 	= (ImageView)convertView.findViewById(ViewIds.tweetlistview_row_imageViewMedia);

			 convertView.setTag(viewHolder);
		 } else {
			 // View recycled!
			 viewHolder = (TweetViewHolder) convertView.getTag();
		 }
		 
	     // Setup
		 ReceivedTweet receivedTweet = (ReceivedTweet) tweets.get(position);
		 
		 	 viewHolder.screenNameView.setText("@" + receivedTweet.getUserName());
			 viewHolder.nameView.setText(receivedTweet.getDisplayName());
			 viewHolder.timeView.setText(receivedTweet.getRelativeTime());
			 viewHolder.sourceView.setText(receivedTweet.getSource().toString());
			 viewHolder.photo.setTag(Long.valueOf(receivedTweet.getUserId()));
			 AppSettings.imageLoader.displayImage(receivedTweet.getProfileImageUrl(), viewHolder.photo);	

		     // An empty media URL means the tweet has no media; getMediaUrl must not return null
		     // here.
		     if (receivedTweet.getMediaUrl().length() > 0) {
		    	 AppSettings.imageLoader.displayImage(receivedTweet.getMediaUrl(), viewHolder.mediaView);
		    	 viewHolder.mediaView.setVisibility(View.VISIBLE);
		    	 
		    	 // A load marker with media has its header fields and media hidden; only its text
		    	 // is still set below.
		    	 if (receivedTweet.getId() == TweetAdapter.loadMarkerId) {
				     viewHolder.screenNameView.setText("");
					 viewHolder.nameView.setText("");
					 viewHolder.timeView.setText("");
					 viewHolder.sourceView.setText("");
				     viewHolder.photo.setImageBitmap(null);
				     viewHolder.mediaView.setVisibility(View.GONE);
		    	 }
		     }
		     else {
		    	 // Hiding the media explicitly matters because a recycled row may still show a
		    	 // previous tweet's media.
		    	 viewHolder.mediaView.setVisibility(View.GONE);
		     }
		     
		    // Another text variant is shown while the list is flinging
		    if (this.scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
		    	viewHolder.textView.setText(receivedTweet.getSpannedText());
		    }
		    else {
		    	// The rows bound here keep plain text only until the fling ends and
		    	// onScrollStateChanged rebinds them.
		    	viewHolder.textView.setText(receivedTweet.getText());
		    }
		
		// Example: when the textSize preference changes to 18, settingsVersion goes from 1 to 2.
		// Each holder still at 1 then gets 18 sp for text and name, 15 for screen name and 14 for
		// time and source on its next bind, and records 2.
		if (viewHolder.settingsVersion < this.settingsVersion) {
	        viewHolder.textView.setTextSize(this.textSize);
	        viewHolder.nameView.setTextSize(this.textSize);
	        viewHolder.screenNameView.setTextSize(this.textSize - 3.0f);
	        viewHolder.timeView.setTextSize(this.textSize - 4.0f);
	        viewHolder.sourceView.setTextSize(this.textSize - 4.0f);
	        viewHolder.textView.setTypeface(this.typeface);
	        viewHolder.settingsVersion = this.settingsVersion;
		}

		 return convertView;
	 }
	
	public void notifyDataSetChanged() {
		// Each call walks every tweet, so its cost grows with the list; it runs on every add and
		// at every fling end.
		for (Iterator iterator = this.tweets.iterator(); iterator.hasNext();) {
			ReceivedTweet tweet = (ReceivedTweet) iterator.next();
			// getCreatedAt recomputes the tweet's relative time.
			tweet.getCreatedAt();
		}
		super.notifyDataSetChanged();
	}
	
	/**
	 * Left empty; only scroll state changes matter to this adapter.
	 */
	public void onScroll (AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}

    /**
     * The new state affects rows bound after this call. When a fling ends, the rows bound during
     * it are bound again with the formatted text.
     */
    public void onScrollStateChanged (AbsListView listView, int scrollState) {
    	// Example: FLING to IDLE and FLING to TOUCH_SCROLL both give true, while IDLE to
    	// TOUCH_SCROLL gives false.
    	boolean flingEnded = this.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
    			&& scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING;
    	// The field is updated before notifying, so the rebinding started below sees a non-fling
    	// state and sets the spanned text.
    	this.scrollState = scrollState;
    	if (flingEnded) {
    		notifyDataSetChanged();
    	}
    }
	  
}
