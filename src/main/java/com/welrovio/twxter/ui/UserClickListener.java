package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/* package */final class UserClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;

		/* package */UserClickListener(ProfileViewerFragment p) {
			fragment = p;
		}

		/**
		 * Opens the user's page on the Twitter website in an external app.
		 */
		@Override
		public void onClick(View v) {
			// The address is built from username at the time of the tap, not when the listener was
			// made.
			fragment.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://twitter.com/" + fragment.username)));
		}
	}
