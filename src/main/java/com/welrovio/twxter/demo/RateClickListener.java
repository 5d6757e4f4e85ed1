/*
 * Rate button handler that shows the rate dialog, whose buttons lead to rating, dismissing or
 * emailing support.
 */
package com.welrovio.twxter.demo;

import android.view.View;

class RateClickListener implements View.OnClickListener {
	final ExtendTrialActivity activity;

	RateClickListener(ExtendTrialActivity paramActivity) {		
		this.activity = paramActivity;	
	}

	@Override
	public void onClick(View v) {
		activity.showRateDialog();
	}
}
