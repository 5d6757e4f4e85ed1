/*
 * Dims a tapped profile photo to half opacity while a finger is down and restores it on release or
 * cancel.
 */
package com.welrovio.twxter.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class DirectMessageTouchListener implements View.OnTouchListener {
	final DirectMessageAdapter adapter;

	DirectMessageTouchListener(DirectMessageAdapter adapter) {
		this.adapter = adapter;
	}

	public boolean onTouch (View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			((ImageView)view).setAlpha(128);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			((ImageView)view).setAlpha(255);
		}
		// Returning false leaves the touch unconsumed, so the click listener still receives it.
		return false;
	}

}
