/*
 * Declares the calls that screens use to open user lists, people, profiles, the composer, a tweet,
 * a tweet list or analytics, without knowing how fragments are stacked.
 */
package com.welrovio.twxter;

import android.os.Bundle;

import com.welrovio.twxter.ui.PeopleListType;
import com.welrovio.twxter.ui.TimelineType;

public interface ContentNavigator {
	void showUserLists(long userId);
	void showPeople(long userId,PeopleListType listType);
	void showProfile(long userId, String screenName);
	void showComposer(long inReplyTo, String screenName, String text);
	void showTweet(ReceivedTweet tweet );
	void showTweetList(TimelineType timelineType, Bundle args);
	void showAnalytics(long stashId );
	}
