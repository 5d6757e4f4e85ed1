/*
 * Keeps a TweetAdapter's text size and typeface in step with the shared preferences. Each change
 * raises its settingsVersion, so rows bound earlier pick up the change on their next bind.
 */
package com.welrovio.twxter.adapters;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.welrovio.twxter.AppSettings;

class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	final TweetAdapter adapter;

	PreferenceChangeListener(TweetAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSharedPreferenceChanged (SharedPreferences sharedPreferences, String key) {

        if (key.equalsIgnoreCase("textSize")) {
            // Reads from AppSettings.defaultPreferences rather than from the sharedPreferences
            // argument.
            this.adapter.textSize = Float.parseFloat(AppSettings.defaultPreferences.getString("textSize", "12.0f"));
        	this.adapter.settingsVersion++;
        }
        else if (key.equalsIgnoreCase("enableLightFont")) {
        	// The light font is used when the preference is missing.
        	if (AppSettings.defaultPreferences.getBoolean("enableLightFont", true)) {	        
        		this.adapter.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        	}
        	else {
        		this.adapter.typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        	}
        	this.adapter.settingsVersion++;
        }
		
	}
}
