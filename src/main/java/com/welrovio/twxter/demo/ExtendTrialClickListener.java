/*
 * Button handler on the promo screen. It opens ExtendTrialActivity on top of the promo screen,
 * which stays in the back stack.
 */
package com.welrovio.twxter.demo;

import android.content.Intent;
import android.view.View;

class ExtendTrialClickListener implements View.OnClickListener {
  final TwxterPromoActivity activity;
  
  ExtendTrialClickListener(TwxterPromoActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View arg0) {
	  Intent intent = new Intent(activity, ExtendTrialActivity.class);
      activity.startActivity(intent);  
  }
}
