package com.welrovio.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * The SpanReplacer class is used for replacing
 * the span in a string with a new implementation
 * of a custom span converter function defined by
 * SpanConverter interface.
 */
public class SpanReplacer {
	
	/**
	 * Replace the span with a new span implementation.
	 *
	 * @param original the original string
	 * @param clazz the clazz type of the original span
	 * @param converter an interface defining abstract method for converting
	 * each span instance
	 * @return the converted span (or normal string if correct span class is not provided)
	 */
	public static Spannable replaceSpans(Spanned original, Class clazz, SpanConverter converter) {
		// Works on a copy; the original Spanned is not changed.
		SpannableString spannableText = new SpannableString(original);

		/* TODO DANGEROUS !!! we cast a general type (class clazz) to another type (CharacterStyle[]) maybe there should be a way to replace Object.class by CharacterStyle[].class */
		CharacterStyle[] spans = (CharacterStyle[]) spannableText.getSpans(0, spannableText.length(), clazz);
		for (CharacterStyle span : spans) {
			int spanStart = spannableText.getSpanStart(span);
			int spanEnd = spannableText.getSpanEnd(span);
			int spanFlags = spannableText.getSpanFlags(span);
			// The old span is removed before its replacement is set, and the replacement takes the
			// same start, end and flags.
			spannableText.removeSpan(span);
			// A null from the converter throws in setSpan.
			spannableText.setSpan(converter.convert(span), spanStart, spanEnd, spanFlags);
		}

		return (spannableText);
	}
}
