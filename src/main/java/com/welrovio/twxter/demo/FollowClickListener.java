/*
 * Follow button handler. It asks the service to follow a fixed account, and TwxterEventListener
 * later redeems the promo.
 */
package com.welrovio.twxter.demo;

import android.view.View;

class FollowClickListener implements View.OnClickListener {
	final ExtendTrialActivity activity;

	FollowClickListener(ExtendTrialActivity paramActivity) {		
		this.activity = paramActivity;	
	}

	@Override
	public void onClick(View v) {
		activity.twxterService.follow("Example_Studio");	
	}
}
