package com.welrovio.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * The URLSpanNoUnderline class used for making string
 * appear as web links without the underline.
 */
public class URLSpanNoUnderline extends URLSpan {
	
	/**
	 * Instantiates a new URLSpanNoUnderline.
	 *
	 * @param url the url string
	 */
	public URLSpanNoUnderline(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		super.updateDrawState(tp);
		// Applied after the URLSpan styling so the link colour stays and only the underline is
		// dropped.
		tp.setUnderlineText(false);
	}
}
