package com.welrovio.twxter;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a notice when the search field gains focus in the build whose package name hash matches
 * the constant below.
 */
class SearchFocusListener implements View.OnFocusChangeListener {
	final TwxterActivity activity;

	SearchFocusListener(TwxterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// in the demo build (recognised by its package name hash) search is
		// not available, so the user is told so when the search field gets focus.
		final String pkgName = activity.getPackageName();
		// Only the gain of focus is checked, so losing focus never shows the toast.
		if (hasFocus && pkgName.hashCode() == -632065456) {
			Toast.makeText(activity.getBaseContext(), activity.getString(StringIds.demo_feature_search), Toast.LENGTH_LONG).show();
		}
	}
}
