/*
 * Click listener that keeps a reference to the main activity but takes no action on a click.
 */
package com.welrovio.twxter;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
  
  final TwxterActivity activity;
  
  ActivityClickListener(TwxterActivity a) {
    activity = a;
  }
  
  @Override
  public void onClick(View v) {
    // no action
  }
}
