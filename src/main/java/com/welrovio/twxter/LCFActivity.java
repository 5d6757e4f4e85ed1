/*
 * Shows a cancelable license dialog as soon as the activity is created, with a close button and a
 * button labelled to open the store, each handled by its own listener.
 */
package com.welrovio.twxter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class LCFActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(getString(StringIds.license));
    builder.setTitle(getString(StringIds.app_name));
    // The negative slot carries the close action and the positive slot the store action.
    builder.setNegativeButton(getString(StringIds.close), new CloseClickListener(this));
    builder.setPositiveButton(getString(StringIds.open_play), new LicenseDialogListener(this));
    builder.setCancelable(true);
    builder.create().show();
  }
}
