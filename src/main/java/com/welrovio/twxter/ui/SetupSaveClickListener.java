/*
 * Saves the mobile setup form to the default shared preferences and closes the activity, but only
 * when a number has been entered.
 */
package com.welrovio.twxter.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.StringIds;

/* package */final class SetupSaveClickListener implements OnClickListener {
		private final SetupMobileActivity activity;
		/* package */SetupSaveClickListener(SetupMobileActivity a) {
			activity = a;
		}
		
		@Override
		public void onClick(View v) {
			// With an empty number field the click does nothing and the activity stays open.
			if (activity.numberEditText.length() > 0) {
				SharedPreferences.Editor editor = AppSettings.defaultPreferences
						.edit();
				editor.putString("twitterNumber",
						activity.numberEditText.getText().toString());
				editor.putBoolean("enableSMS", activity.enableSmsCheckBox.isChecked());
				// commit writes synchronously, before the toast and finish run.
				editor.commit();
				Toast.makeText(activity, activity.getString(StringIds.setup_success),
						Toast.LENGTH_SHORT).show();
				activity.finish();
			}
		}
	}
