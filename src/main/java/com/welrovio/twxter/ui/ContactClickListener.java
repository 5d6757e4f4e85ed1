package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/* package */final class ContactClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;

		/* package */ContactClickListener(ProfileViewerFragment p) {
			fragment = p;
		}

		/**
		 * Opens the user's profile picture at its original size; nothing happens before the user
		 * has loaded.
		 */
		@Override
		public void onClick(View v) {
			if (fragment.user != null) {
				// The URL is read from the user at the time of the tap, so a reloaded profile
				// opens its new picture.
				fragment.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(fragment.user.getOriginalProfileImageURL())));
			}
		}
	}
