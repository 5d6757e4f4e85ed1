/*
 * Caches the views of one tweet or message row so that rebinding skips repeated view lookups.
 */
package com.welrovio.twxter.adapters;

import android.widget.ImageView;
import android.widget.TextView;

public class TweetViewHolder {
	ImageView photo;
	TextView textView;
	TextView screenNameView;
	TextView nameView;
	TextView timeView;
	TextView sourceView;
	ImageView mediaView;
	int settingsVersion = 0;
}
