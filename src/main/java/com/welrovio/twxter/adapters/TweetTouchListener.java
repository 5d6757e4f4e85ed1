/*
 * Dims a tapped profile photo in a tweet row to half opacity on touch down and restores full
 * opacity on release or cancel.
 */
package com.welrovio.twxter.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class TweetTouchListener implements View.OnTouchListener {
	final TweetAdapter adapter;

	TweetTouchListener(TweetAdapter adapter) {
		this.adapter = adapter;
	}

	public boolean onTouch (View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			((ImageView)view).setAlpha(128);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			((ImageView)view).setAlpha(255);
		}
		// Returning false leaves the touch unconsumed, so the click listener set beside this one
		// still receives it.
		return false;
	}

}
