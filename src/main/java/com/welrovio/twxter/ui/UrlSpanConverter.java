/*
 * Replaces plain URL spans in tweet text with the viewer's CustomURLSpan, keeping each span's URL
 * and tying it to this viewer.
 */
package com.welrovio.twxter.ui;

import android.text.style.CharacterStyle;
import android.text.style.URLSpan;

import com.welrovio.utils.SpanConverter;

class UrlSpanConverter implements SpanConverter {
    final TweetViewerFragment viewer;

    UrlSpanConverter(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public CharacterStyle convert(CharacterStyle from) {
        // Every span handed in must be a URLSpan, or the cast throws ClassCastException.
        return toCustomSpan((URLSpan) from);
    }

    public TweetViewerFragment.CustomURLSpan toCustomSpan(URLSpan span) {
        return new TweetViewerFragment.CustomURLSpan(this.viewer, span.getURL());
    }
}
