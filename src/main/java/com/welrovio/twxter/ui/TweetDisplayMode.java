/*
 * Display modes for a tweet: the default view or an in-reply-to view.
 */
package com.welrovio.twxter.ui;

public enum TweetDisplayMode {
	Default, InReplyTo
}
