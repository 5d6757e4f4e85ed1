package com.welrovio.twxter.demo;

import android.view.View;

class IconClickListener implements View.OnClickListener {
	final ExtendTrialActivity activity;

	IconClickListener(ExtendTrialActivity paramActivity) {		
		this.activity = paramActivity;	
	}

	@Override
	public void onClick(View v) {
		activity.tweetClickCount++;

		// the key dialog opens only after repeated taps on the icon
		if (activity.tweetClickCount>5) {
			activity.showKeyDialog();
		}

	}
}
