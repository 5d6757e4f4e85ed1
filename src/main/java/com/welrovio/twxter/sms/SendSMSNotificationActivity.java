/*
 * Asks the user to confirm before the "sms" parts are sent to the Twitter number. Both buttons go
 * to one SmsConfirmListener, which sends on Yes and only shows a toast on No. Any dismissal, by a
 * button or by Back, finishes the activity through SmsDismissListener.
 */
package com.welrovio.twxter.sms;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.actionbarsherlock.app.SherlockActivity;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.theme.ThemeUtils;

public class SendSMSNotificationActivity extends SherlockActivity {
	public SendSMSNotificationActivity() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] sms = getIntent().getStringArrayExtra("sms");
		SmsConfirmListener confirmListener = new SmsConfirmListener(this,sms); 
		SmsDismissListener dismissListener = new SmsDismissListener(this);
		
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder( new ContextThemeWrapper(this, ThemeUtils.getCurrentTheme()) );
		// The number of parts, not their text, fills the warning string's format argument.
		String alertMsg = getResources().getString(StringIds.warning_sending_sms,sms.length);

		alertBuilder.setMessage(alertMsg).setPositiveButton("Yes", confirmListener)
								   .setNegativeButton("No", confirmListener);
		
		AlertDialog alert		   = alertBuilder.show();
		
		
		alert.setOnDismissListener(dismissListener);
	}	
}
