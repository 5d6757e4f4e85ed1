/*
 * checkLicense starts a new LicenseCheckTask for the given context and returns at once, while the
 * check itself runs in the background.
 */
package com.welrovio.twxter;

import android.content.Context;

public class LicenseChecker {
	
	public void checkLicense(Context context) {
		new LicenseCheckTask(this, context).execute((Void)null);
		return;
		
	}
}
