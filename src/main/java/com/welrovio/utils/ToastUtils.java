package com.welrovio.utils;

import android.content.Context;
import android.os.Handler;

/**
 * The Class ToastUtils is a utility
 * that will display a toast from a
 * non-ui thread.
 */
public class ToastUtils {
	
	/**
	 * Shows a toast message in a thread safe mode.
	 *
	 * @param context the context of the UI thread
	 * @param message the message
	 * @param duration the duration
	 */
	public static void showToast(Context context, String message, int duration) {
		// Posts to the main looper so the toast is created on the UI thread, whatever thread calls
		// this.
		Handler handler = new Handler(context.getMainLooper());

		// Returns at once; the toast appears later, when the main thread runs the posted task.
		handler.post(new ToastRunnable(context, message, duration));
	}
}
