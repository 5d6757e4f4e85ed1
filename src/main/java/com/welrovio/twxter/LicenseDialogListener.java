/*
 * On a dialog button click, starts a view intent whose URI is the license_pre string with this
 * app's package name appended, so that string has to end where the package name belongs.
 */
package com.welrovio.twxter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LicenseDialogListener implements DialogInterface.OnClickListener {
	final LCFActivity activity;

	LicenseDialogListener(LCFActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(StringIds.license_pre) + activity.getPackageName()));
		activity.startActivity(intent);
	}
	
}
