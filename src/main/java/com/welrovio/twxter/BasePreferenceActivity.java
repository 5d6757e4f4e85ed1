/*
 * Base activity that, when created, subscribes a PreferenceChangeListener to the app's default
 * shared preferences and keeps the intent that launched it.
 */
package com.welrovio.twxter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class BasePreferenceActivity extends SherlockFragmentActivity {

	private Intent intent = null;
	private SharedPreferences preferences = null;

	/**
	 * Kept in a field because SharedPreferences holds registered listeners only weakly, so without
	 * this reference the listener could be collected and stop receiving changes.
	 */
	SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
	
	public BasePreferenceActivity() {
		super();
		preferenceListener = new PreferenceChangeListener(this);

	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
		intent = getIntent();
	}
}
