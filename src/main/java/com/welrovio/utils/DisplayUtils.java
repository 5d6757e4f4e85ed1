package com.welrovio.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * The DisplayUtils class converts sizes between
 * pixels and the display's independent units
 */
public class DisplayUtils {

	/**
	 * Converts density independent pixels to pixels.
	 *
	 * @param context the context
	 * @param dp the size in dp
	 * @return the size in pixels
	 */
	public static int dpToPx(Context context, int dp) {
		// Rounded to the nearest pixel, e.g. at density 1.5, 10 dp gives 15 px and 3 dp gives 4.5,
		// rounded to 5.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()));
	}

	/**
	 * Converts a text size in pixels to scaled pixels, the unit TextView.setTextSize takes.
	 *
	 * @param context the context
	 * @param px the text size in pixels
	 * @return the text size in sp
	 */
	public static float scaleText(Context context, float px) {
		// scaledDensity includes the user's font scale, e.g. 30 px at 1.5 gives 20 sp.
		return px / context.getResources().getDisplayMetrics().scaledDensity;
	}
}
