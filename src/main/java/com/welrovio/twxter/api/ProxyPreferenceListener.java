/*
 * Rebuilds the service's Twitter configuration whenever one of the proxy preferences changes.
 */
package com.welrovio.twxter.api;

import android.content.SharedPreferences;

class ProxyPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	ProxyPreferenceListener(TwitterService service) {
		this.service = service;
	}
	
	final TwitterService service;
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		boolean configureTwitter = false;

		// Keys are compared ignoring case, and the four checks only set a flag, so
		// configureTwitter runs at most once per change; any other key is ignored.
		if (key.equalsIgnoreCase("useProxy") == true)
			configureTwitter = true;
		if (key.equalsIgnoreCase("proxyAddress") == true)
			configureTwitter = true;
		if (key.equalsIgnoreCase("proxyPasword") == true)
			configureTwitter = true;
		if (key.equalsIgnoreCase("proxyPort") == true)
			configureTwitter = true;

		if (configureTwitter == true) {
			service.configureTwitter();
		}

	}

}
