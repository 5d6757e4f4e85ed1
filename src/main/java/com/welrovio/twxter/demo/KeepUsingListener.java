/*
 * Keep-using button handler that closes the promo screen; the button is disabled when no trial
 * days remain.
 */
package com.welrovio.twxter.demo;

import android.view.View;

class KeepUsingListener implements View.OnClickListener {
  final TwxterPromoActivity activity;
  
  KeepUsingListener(TwxterPromoActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View arg0) {
	  activity.finish();
  }
}
