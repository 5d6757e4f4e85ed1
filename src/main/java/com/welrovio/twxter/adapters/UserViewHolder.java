/*
 * Caches the five views of one user row so UserAdapter binds them without repeated view lookups.
 */
package com.welrovio.twxter.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class UserViewHolder {
	final UserAdapter adapter;

	UserViewHolder(UserAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView photo;
	TextView nameView;
	TextView screenNameView;
	TextView descriptionView;
	TextView locationView;
}
