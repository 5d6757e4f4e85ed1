package com.welrovio.utils;

import android.text.style.CharacterStyle;

/**
 * The interface SpanConverter used for converting
 * class objects that implements CharacterStyle class
 * within a Spanned text.
 */
public interface SpanConverter {
	
	/**
	 * Convert the original span into another span.
	 *
	 * @param original the original
	 * @return the converted span
	 */
	CharacterStyle convert(CharacterStyle original);
}
