/*
 * Negative-button handler for the tweet dialog. Its click does nothing beyond the dialog's normal
 * dismissal.
 */
package com.welrovio.twxter.demo;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;
  
  CancelDialogListener(ExtendTrialActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	
  }
}
