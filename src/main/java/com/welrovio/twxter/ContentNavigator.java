package com.welrovio.twxter;

import android.os.Bundle;

import com.welrovio.twxter.ui.PeopleListType;
import com.welrovio.twxter.ui.TimelineType;

/**
 * Opens each kind of content screen by user id, list type or tweet. Implementations decide how
 * each screen is stacked.
 */
public interface ContentNavigator {
	void showUserProfile(long userId);
	void showTimelineFor(long userId,PeopleListType listType);
	void showDirectConversation(long userId, String screenName);
	void showComposer(long in_reply_to, String userScreenName, String oP);
	void showTweet(ReceivedTweet tweet );
	void showPage(TimelineType timelineType, Bundle args);
	void showAnalytics(long userId );
	}
