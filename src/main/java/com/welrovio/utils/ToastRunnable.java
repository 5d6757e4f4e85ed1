package com.welrovio.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The runnable implementation class used for
 * passing to the Handler object so it can be
 * run by the UI Thread
 *
 */
class ToastRunnable implements Runnable {
	/** The activity context */
	private final Context context;
	
	/** The message to display. */
	private final String message;
	
	/** The duration. */
	private final int duration;

	/**
	 * Instantiates a new toast runnable.
	 *
	 * @param context the context
	 * @param message the message
	 * @param duration the duration
	 */
	ToastRunnable(Context context, String message, int duration) {
		this.context = context;
		this.message = message;
		this.duration = duration;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
		// Toast.LENGTH_LONG.
		Toast.makeText(context, message, duration).show();
	}
}
