package com.welrovio.utils;

import android.text.Spannable;
import android.text.style.URLSpan;

/**
 * The SpannableUtils class holds static methods
 * that change the spans of a Spannable in place
 */
public class SpannableUtils {

	/**
	 * Replaces each link span with one drawn without an underline.
	 *
	 * @param text the text whose spans are replaced
	 */
	public static void process(Spannable text) {
		// getSpans returns an array up front, so the spans added in the loop are not visited
		// again.
		for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);
			int flags = text.getSpanFlags(span);
			text.removeSpan(span);
			// The same range and flags keep the link where it was and behaving as it did.
			text.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, flags);
		}
	}
}
