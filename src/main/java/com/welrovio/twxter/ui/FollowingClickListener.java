/*
 * Opens the list of accounts the profile's user follows, passing userId with
 * PeopleListType.Friends to the fragment's navigator.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.view.View.OnClickListener;

/* package */final class FollowingClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */FollowingClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
		
		@Override
		public void onClick(View v) {
			fragment.navigator.showPeople(fragment.userId, PeopleListType.Friends);
		}
	}
