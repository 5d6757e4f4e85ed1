/*
 * Dims the profile picture to half opacity while a finger is down on it and restores full opacity
 * on release or cancel, as press feedback.
 */
package com.welrovio.twxter.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

/* package */final class ContactImageTouchListener implements
		OnTouchListener {
	private final ProfileViewerFragment fragment;

	/* package */ContactImageTouchListener(ProfileViewerFragment p) {
		fragment = p;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			((ImageView) view).setAlpha(128);
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			((ImageView) view).setAlpha(255);
		}
		// Returning false leaves the event unconsumed, so the view's click listener still fires
		// after the alpha change.
		return false;
	}
}
