package com.welrovio.twxter.ui;

import android.view.View;

/**
 * Opens the profile of the sender id stored in the clicked view's tag; the tag must be a Long.
 */
class TweetClickListener implements View.OnClickListener {

	final TweetListFragment fragment;

	TweetClickListener(TweetListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		long senderId = (Long) v.getTag();
		fragment.navigator.showProfile(senderId, "");
	}
}
