/*
 * Flips the profile information panel between its two layouts when either one is tapped, starting
 * a fresh FlipAnimation on the frame.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.welrovio.twxter.views.FlipAnimation;

/* package */final class FlipToggleClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */FlipToggleClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
	
		@Override
		public void onClick(View view) {
			// The condition reduces to "not yet started or already ended", so taps during a
			// running flip are ignored.
			if (!fragment.flipAnimation.hasStarted()
					&& !fragment.flipAnimation.hasEnded()
					|| fragment.flipAnimation.hasEnded()) {
				fragment.flipAnimation = new FlipAnimation(fragment.infoLayout1, fragment.infoLayout2);
				if (fragment.infoLayout2.getVisibility() == View.VISIBLE) {
					fragment.flipAnimation.swapViews();
				}
				fragment.informationFrame.startAnimation(fragment.flipAnimation);
			}
		}
	}
