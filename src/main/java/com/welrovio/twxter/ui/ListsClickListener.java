/*
 * Opens the lists that belong to the profile's user by handing the fragment's userId to the
 * navigator.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.view.View.OnClickListener;

/* package */final class ListsClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */ListsClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
	
		@Override
		public void onClick(View v) {
			fragment.navigator.showUserLists(fragment.userId);
		}
	}
