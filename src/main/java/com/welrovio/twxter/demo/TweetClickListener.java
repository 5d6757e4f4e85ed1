/*
 * Tweet button handler that opens the tweet dialog, where the text is entered and submitted.
 */
package com.welrovio.twxter.demo;

import android.view.View;

class TweetClickListener implements View.OnClickListener {
	final ExtendTrialActivity activity;

	TweetClickListener(ExtendTrialActivity paramActivity) {		
		this.activity = paramActivity;	
	}

	@Override
	public void onClick(View v) {
		activity.showTweetDialog();
	}
}
