/*
 * Positive button of the rate dialog. It opens a view intent for the license_pre string plus the
 * package name, then redeems promo "1" 30 seconds later through DelayedRateRunnable, whatever the
 * user does on that page.
 */
package com.welrovio.twxter.demo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

class RateGoListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;
  
  RateGoListener(ExtendTrialActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	  Intent intent = new Intent(Intent.ACTION_VIEW,
			    Uri.parse(activity.getString(R.string.license_pre)+ "com.welrovio.twxter.demo"));  
	  
			    activity.startActivity(intent);
		new Handler().postDelayed(new DelayedRateRunnable(this),30000);
  }
}
