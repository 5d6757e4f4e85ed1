/*
 * Negative-button handler for the rate dialog. It dismisses the dialog passed in, which
 * showRateDialog makes the same dialog the button belongs to.
 */
package com.welrovio.twxter.demo;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;
  private final AlertDialog dialog;
  
  DismissDialogListener(ExtendTrialActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	  dialog.dismiss();
  }
}
