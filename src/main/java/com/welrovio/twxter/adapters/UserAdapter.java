/*
 * Shows Twitter users in a list, one row per User in the list given to the constructor. getView
 * inflates a themed row only when the recycled view lacks a holder tag, and caches that row's
 * views in a UserViewHolder. Every call then fills those views from the user at the position.
 */
package com.welrovio.twxter.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

import java.util.ArrayList;

import twitter4j.User;

public class UserAdapter extends ArrayAdapter {
	private Context context;
	private int layoutResId;
	int[] viewIds = null;
	String[] fieldNames = null;
	/**
	 * The same list as the ArrayAdapter's backing list, so getView reads whatever the superclass
	 * holds.
	 */
	private ArrayList users = null;
	
	public UserAdapter (Context context, int textViewResourceId, ArrayList destinationList) {
		super(context, textViewResourceId, destinationList);
	    this.context = context;
	    this.layoutResId = textViewResourceId;
		this.users = destinationList;
	 }
	
	public View getView(int position, View convertView, ViewGroup parent) {
		 UserViewHolder viewHolder = null;
		 
		 User user = null;

		 
		 if (convertView == null || convertView.getTag() == null) {
			 // Casts the context to Activity, so the adapter must be built with an Activity
			 // context.
			 LayoutInflater inflater = ThemeUtils.inflateWithTheme(((Activity) context).getLayoutInflater(), getContext());
	         convertView = inflater.inflate(layoutResId, parent, false);

	         viewHolder = new UserViewHolder(this);
			 viewHolder.photo       		= (ImageView)convertView.findViewById(ViewIds.userlistviewer_row_contactImageView);
			 viewHolder.screenNameView   		= (TextView)convertView.findViewById(ViewIds.userlistviewer_row_usernameTextView);
			 viewHolder.nameView   	= (TextView)convertView.findViewById(ViewIds.userlistviewer_row_nameTextView);
			 viewHolder.descriptionView = (TextView)convertView.findViewById(ViewIds.userlistviewer_row_textViewDescription);
			 viewHolder.locationView = (TextView)convertView.findViewById(ViewIds.userlistviewer_row_textViewLocation);

			 convertView.setTag(viewHolder);
		 } else {
			 // View recycled!
			 viewHolder = (UserViewHolder) convertView.getTag();
	    }

	     // Setup
		 user = (User) users.get(position);
		 viewHolder.screenNameView.setText("@" + user.getScreenName());
		 viewHolder.nameView.setText(user.getName());
		 // An empty description or location hides its view and a non-empty one shows it again, so
		 // a recycled row never keeps a previous user's visibility. The getters must not return
		 // null.
		 if (user.getDescription().length() > 0) {
			 viewHolder.descriptionView.setText(user.getDescription());
			 viewHolder.descriptionView.setVisibility(View.VISIBLE);
		 }
		 else {
			 viewHolder.descriptionView.setVisibility(View.GONE);
		 }
		 
		 if (user.getLocation().length() > 0) {
			 viewHolder.locationView.setText(user.getLocation());
			 viewHolder.locationView.setVisibility(View.VISIBLE);
		 }
		 else {
			 viewHolder.locationView.setVisibility(View.GONE);
		 }
		 
		 viewHolder.photo.setTag(Long.valueOf(user.getId()));
	     AppSettings.imageLoader.displayImage(user.getBiggerProfileImageURL(), viewHolder.photo);	

		 return convertView;
	 }
}
