/*
 * Gives image buttons press feedback by dimming them to alpha 100 on touch down and restoring full
 * alpha 255 on release or cancel.
 */
package com.welrovio.twxter.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class PressAlphaTouchListener implements android.view.View.OnTouchListener {
    final TweetViewerFragment viewer;

    PressAlphaTouchListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((ImageView) view).setAlpha(100);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ((ImageView) view).setAlpha(255);
        }
        // Returning false leaves the event unconsumed, so the view's click handling still runs.
        return false;
    }
}
