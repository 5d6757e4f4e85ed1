/*
 * Opens the favourites tweet list for the profile's user by passing the fragment's userId to the
 * navigator in a bundle.
 */
package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/* package */final class FavouritesClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */FavouritesClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
	
		@Override
		public void onClick(View v) {
			Bundle b = new Bundle();
			// Same key the fragment's own arguments use; the value is the id as it stands at click
			// time.
			b.putLong("com.welrovio.twxter.extra.userid", fragment.userId);
			fragment.navigator.showTweetList(TimelineType.Favourites, b);
		}
	}
