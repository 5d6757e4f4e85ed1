/*
 * Negative-button handler for the key dialog. It does nothing itself, leaving the dialog to close
 * as it normally does on a button press.
 */
package com.welrovio.twxter.demo;

import android.content.DialogInterface;

class CancelKeyDialogListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;

  CancelKeyDialogListener(ExtendTrialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	
  }
}
