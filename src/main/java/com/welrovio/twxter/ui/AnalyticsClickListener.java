/*
 * Opens the user analytics screen for the profile shown in the owning fragment, passing the
 * fragment's User object to the new activity as an intent extra.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.welrovio.twxter.analytics.UserAnalyticsActivity;

/* package */final class AnalyticsClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */AnalyticsClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
	
		@Override
		public void onClick(View v) {
			// The user is read when the click happens, so the extra carries whichever profile the
			// data callback stored last.
			Intent analyticsIntent = new Intent(fragment.getActivity(), UserAnalyticsActivity.class);
			analyticsIntent.putExtra("com.welrovio.twxter.extra.user", fragment.user);
			fragment.getActivity().startActivity(analyticsIntent);
		}
	
	}
