/*
 * Builds the settings screen from demo or normal preference XML, chosen by isDemoBuild. On SDK 11
 * and later the choice is made through headers in onBuildHeaders; below SDK 11, onCreate adds
 * three preference files directly.
 */
package com.welrovio.twxter.ui;

import android.os.Build;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.welrovio.twxter.XmlIds;
import com.welrovio.twxter.theme.ThemeUtils;

import java.util.List;

public class PreferencesActivity extends SherlockPreferenceActivity {
	
	private boolean isDemoBuild() {
		int sig;
		
		// Compares the package name's hashCode with a fixed constant, the same one
		// LoginActivity.selectConsumerKeys checks for its demo keys.
		sig = getPackageName().hashCode();
		
		return (sig == -632065456);
	}
	
	//Splits the preferences
	@Override
	public void onBuildHeaders(List<Header> target) {        
		if(isDemoBuild()) {
			loadHeadersFromResource(XmlIds.preference_headers_demo, target);
		} else {
			loadHeadersFromResource(XmlIds.preference_headers, target);
		}
		
    }  
	
	//Below SDK 11 the preferences are added directly instead of through headers
	@Override
	public void onCreate(Bundle savedInstanceState)  {
		// The theme is set before super.onCreate so that it applies to the views the superclass
		// creates.
		setTheme(ThemeUtils.getCurrentTheme());
		super.onCreate(savedInstanceState);      

		if(Build.VERSION.SDK_INT < 11) {
			if(isDemoBuild()) {
				addPreferencesFromResource(XmlIds.preferences_sms_demo);
				addPreferencesFromResource(XmlIds.preferences_interface);
				addPreferencesFromResource(XmlIds.preferences_database_sync_demo);
			} else {
				addPreferencesFromResource(XmlIds.preferences_sms);
				addPreferencesFromResource(XmlIds.preferences_interface);
				addPreferencesFromResource(XmlIds.preferences_database_sync);		        	
			}
		}
	}
}
