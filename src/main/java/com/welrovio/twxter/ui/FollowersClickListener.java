/*
 * Opens the followers list for the profile's user by passing its userId and
 * PeopleListType.Followers to the fragment's navigator.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.view.View.OnClickListener;

/* package */final class FollowersClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */FollowersClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
	
		@Override
		public void onClick(View v) {
			fragment.navigator.showPeople(fragment.userId, PeopleListType.Followers);
		}
	}
