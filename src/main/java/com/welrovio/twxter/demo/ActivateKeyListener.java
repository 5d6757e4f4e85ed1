/*
 * Positive-button handler for the key dialog. It reads the typed key and passes it to redeemPromo
 * only when the key is longer than six characters, so shorter input is silently ignored.
 */
package com.welrovio.twxter.demo;

import android.content.DialogInterface;
import android.widget.EditText;

class ActivateKeyListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;
  private final EditText input;
  
  ActivateKeyListener(ExtendTrialActivity activity, EditText input) {
    this.activity = activity;
    this.input = input;
  }
  
  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	String vStr = input.getText().toString();
	if (vStr.length() > 6) {
		activity.redeemPromo(vStr);
	}
  }
}
