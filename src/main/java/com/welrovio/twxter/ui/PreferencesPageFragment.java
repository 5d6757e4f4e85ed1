package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * One page of the preferences, opened from a header of PreferencesActivity, whose "page" extra
 * names the page's XML.
 */
public class PreferencesPageFragment extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getIdentifier returns 0 for a name it cannot find, so "page" must name an existing XML
		// resource.
		addPreferencesFromResource(getResources().getIdentifier(getArguments().getString("page"), "xml",
				getActivity().getPackageName()));
	}
}
