/*
 * Dialog click handler that finishes the LCFActivity it was built with, whichever button or dialog
 * fires it.
 */
package com.welrovio.twxter;

import android.content.DialogInterface;

/**
 * Closes the licence screen.
 */
class CloseClickListener implements DialogInterface.OnClickListener {
	final LCFActivity activity;

	CloseClickListener(LCFActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}
