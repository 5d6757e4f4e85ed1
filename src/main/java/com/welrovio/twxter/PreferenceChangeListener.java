/*
 * Listener that BasePreferenceActivity registers on the default preferences; it narrows incoming
 * changes down to the theme key.
 */
package com.welrovio.twxter;

import android.content.SharedPreferences;

class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	final BasePreferenceActivity activity;

	PreferenceChangeListener(BasePreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// The comparison ignores case, so keys such as "Theme" also pass.
		if (!key.equalsIgnoreCase("theme")) {
			return;
		}
	}
}
