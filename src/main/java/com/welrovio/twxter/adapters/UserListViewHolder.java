/*
 * Caches the five views of one user-list row so UserListAdapter binds them without repeated
 * lookups.
 */
package com.welrovio.twxter.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class UserListViewHolder {
	final UserListAdapter adapter;

	UserListViewHolder(UserListAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView photo;
	TextView nameView;
	TextView ownerView;
	TextView descriptionView;
	TextView countView;
}
