/*
 * Shows Twitter user lists in a list, one row per UserList: the list name, "by" plus the owner's
 * name, the description, the member count and the owner's photo. getView inflates a themed row
 * only when the recycled view lacks a holder tag, and caches its views in a UserListViewHolder.
 * Every call rebinds all five views, so recycled rows carry nothing over.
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

import twitter4j.UserList;

public class UserListAdapter extends ArrayAdapter {
	private Context context;
	private int layoutResId;
	int[] viewIds = null;
	String[] fieldNames = null;
	private ArrayList lists = null;
	
	public UserListAdapter (Context context, int textViewResourceId, ArrayList destinationList) {
		super(context, textViewResourceId, destinationList);
	    this.context = context;
	    this.layoutResId = textViewResourceId;
		this.lists = destinationList;
	 }
	
	public View getView(int position, View convertView, ViewGroup parent) {
		 UserListViewHolder viewHolder = null;
		 
		 UserList userList = null;

		 
		 if (convertView == null || convertView.getTag() == null) {
			 // Casts the context to Activity, so the adapter must be built with an Activity
			 // context.
			 LayoutInflater inflater = ThemeUtils.inflateWithTheme(((Activity) context).getLayoutInflater(), getContext());
	         convertView = inflater.inflate(layoutResId, parent, false);

	         viewHolder = new UserListViewHolder(this);
			 viewHolder.photo       		= (ImageView)convertView.findViewById(ViewIds.listviewer_row_imageViewUserPhoto);
			 viewHolder.nameView   		= (TextView)convertView.findViewById(ViewIds.listviewer_row_textViewListName);
			 viewHolder.ownerView   	= (TextView)convertView.findViewById(ViewIds.listviewer_row_textViewUserName);
			 viewHolder.descriptionView = (TextView)convertView.findViewById(ViewIds.listviewer_row_textViewListDescription);
			 viewHolder.countView 		= (TextView)convertView.findViewById(ViewIds.listviewer_row_textViewMemberCount);

			 convertView.setTag(viewHolder);
		 } else {
			 // View recycled!
			 viewHolder = (UserListViewHolder) convertView.getTag();
	    }

	     // Setup
		 userList = (UserList) lists.get(position);
		 viewHolder.nameView.setText(userList.getName());
		 viewHolder.ownerView.setText("by " + userList.getUser().getName());
		 // Unlike UserAdapter, this view stays visible even when the description is empty.
		 viewHolder.descriptionView.setText(userList.getDescription());
		 // Example: a list with 42 members shows "42 Members".
		 viewHolder.countView.setText(userList.getMemberCount() + " Members");
	     AppSettings.imageLoader.displayImage(userList.getUser().getBiggerProfileImageURL(), viewHolder.photo);	

		 return convertView;
	 }
}
