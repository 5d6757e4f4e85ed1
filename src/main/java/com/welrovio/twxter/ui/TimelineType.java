/*
 * Sources of tweets a TweetListFragment can show; its mode picks the loader call.
 */
package com.welrovio.twxter.ui;

public enum TimelineType {
	HomeTimeline, UserTimeline, Mentions, Favourites, Search, List
}
