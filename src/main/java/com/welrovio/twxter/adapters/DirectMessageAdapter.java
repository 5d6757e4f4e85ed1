/*
 * Shows direct messages in a list and hands out filters that rewrite which messages it holds.
 * getFilter builds a ThreadFilter or a ConversationFilter according to the current FilterMode.
 * Both filters share the adapter's allMessages snapshot and refill messages, the list backing the
 * adapter, with their result. getView inflates a themed row once, caches its views in a
 * TweetViewHolder, and fills them on each call from the message at the position.
 */
package com.welrovio.twxter.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

import java.util.ArrayList;

public class DirectMessageAdapter extends ArrayAdapter implements Filterable {
	private Context context;
	private int layoutResId;
	private View.OnClickListener clickListener = null;
	/**
	 * Defaults to AllThreads, so getFilter returns a ThreadFilter until setFilterMode switches to
	 * Conversation.
	 */
	private FilterMode filterMode = FilterMode.AllThreads;
	private Filter filter;
	/**
	 * Full set of messages, created by the first filtering and guarded by synchronizing on this
	 * adapter; null until then.
	 */
	ArrayList allMessages = null;
	/**
	 * The same list object as the adapter's backing list, so results that the filters add to the
	 * adapter appear here.
	 */
	ArrayList messages = null;
	/**
	 * Set by publishResults to the last result list.
	 */
	public ArrayList filteredMessages = null; 
	
	public DirectMessageAdapter (Context context, int textViewResourceId, ArrayList destinationList) {
		super(context, textViewResourceId, destinationList);
	    this.context = context;
	    this.layoutResId = textViewResourceId;
		this.messages = destinationList;
	 }
	
	public void setClickListener (View.OnClickListener listener) {
		this.clickListener = listener;
	}

	
	/**
	 * The mode takes effect at the next getFilter call; a filter already returned keeps its type.
	 */
	public void setFilterMode(FilterMode mode) {
		this.filterMode = mode;
	}
	
	public Filter getFilter() {
			if (this.filterMode == FilterMode.AllThreads) {
				this.filter = new ThreadFilter(this);
			}
			else {
				this.filter = new ConversationFilter(this);				
			}
		return this.filter;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		 TweetViewHolder viewHolder = null;
		 
		 // A view without a holder tag is inflated fresh rather than reused.
		 if (convertView == null || convertView.getTag() == null) {
			 // Casts the context to Activity, so the adapter must be built with an Activity
			 // context.
			 LayoutInflater inflater = ThemeUtils.inflateWithTheme(((Activity) context).getLayoutInflater(), getContext() );
		     convertView = inflater.inflate(layoutResId, parent, false);

		    ((ImageView) convertView.findViewById(ViewIds.tweetlistview_row_contactImageView)).setOnClickListener(clickListener);
		    ((ImageView) convertView.findViewById(ViewIds.tweetlistview_row_contactImageView)).setOnTouchListener(new DirectMessageTouchListener(this));


		    viewHolder = new TweetViewHolder();
		    viewHolder.photo       = (ImageView)convertView.findViewById(ViewIds.tweetlistview_row_contactImageView);
		    viewHolder.textView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewTweet);
		    viewHolder.screenNameView   = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewUserName);
		    viewHolder.nameView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewName);
		    viewHolder.timeView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewTime);
		    viewHolder.sourceView    = (TextView)convertView.findViewById(ViewIds.tweetlistview_row_textViewSource);

			 convertView.setTag(viewHolder);
		 } else {
			 // View recycled!
			 viewHolder = (TweetViewHolder) convertView.getTag();
	    }

	     // Setup
		 // Reads from messages, which filtering rewrites, so the position is relative to the
		 // filtered contents.
		 DirectMessage2 directMessage = (DirectMessage2) messages.get(position);
		 viewHolder.textView.setText(directMessage.getText());
		 viewHolder.screenNameView.setText("@" + directMessage.getSender().getScreenName());
		 viewHolder.nameView.setText(directMessage.getSender().getName());
		 viewHolder.timeView.setText(TweetMapper.relativeTime(directMessage.getCreatedAt()));
		 viewHolder.sourceView.setText(directMessage.getSource().toString());
		 // Stores the sender id as a Long tag on the photo, the view that the click listener is
		 // attached to.
		 viewHolder.photo.setTag(Long.valueOf(directMessage.getSender().getId()));
		 AppSettings.imageLoader.displayImage(directMessage.getSender().getOriginalProfileImageURL().toString(), viewHolder.photo);	

  	    

		// Reads and parses the textSize preference on every bind; the default "12.0f" parses to 12
		// because Float.parseFloat accepts a trailing f.
		viewHolder.textView.setTextSize(Float.parseFloat(AppSettings.defaultPreferences.getString("textSize", "12.0f")));

		 return convertView;
	 }
}
