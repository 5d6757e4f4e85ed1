package com.welrovio.twxter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welrovio.twxter.analytics.TimelineFragment;
import com.welrovio.twxter.ui.ComposeTweetFragment;
import com.welrovio.twxter.ui.PeopleFragment;
import com.welrovio.twxter.ui.PeopleListType;
import com.welrovio.twxter.ui.ProfileViewerFragment;
import com.welrovio.twxter.ui.TimelineType;
import com.welrovio.twxter.ui.TweetDisplayMode;
import com.welrovio.twxter.ui.TweetListFragment;
import com.welrovio.twxter.ui.TweetViewerFragment;
import com.welrovio.twxter.ui.UserListsFragment;

/**
 * Each show method builds a fragment, hands it this activity's navigator, and either layers it
 * over the visible top fragment or pushes it.
 */
class ContentNavigatorImpl implements ContentNavigator {
	final FragmentStackActivity host;

	ContentNavigatorImpl(FragmentStackActivity host) {
		this.host = host;
	}

	@Override
	public void showUserProfile(long userId) {
		Fragment top = this.host.getTopFragment();
		UserListsFragment userLists = UserListsFragment.newInstance(userId, "");
		userLists.setDataSource(((FragmentStackActivity) host).navigator);
		// With a visible top fragment, the new one goes on top and the old one is only hidden.
		// Otherwise the container content is replaced.
		if (top != null) {
			host.showFragmentOver(userLists, top);
		} 
		else
		{
			host.pushFragment(userLists);
		}
	}

	@Override
	public void showTimelineFor(long userId, PeopleListType listType) {
		Fragment top = this.host.getTopFragment();
		PeopleFragment twxtUsers = PeopleFragment.newInstance(userId,
				listType, "");

		twxtUsers.setNavigator(((FragmentStackActivity) host).navigator);
		if (top != null) {
			host.showFragmentOver(twxtUsers, top);
		} else {
			host.pushFragment(twxtUsers);
		}
	}

	@Override
	public void showDirectConversation(long userId, String type) {
		Fragment top = this.host.getTopFragment();
		ProfileViewerFragment directMessages = ProfileViewerFragment.newInstance(userId, type);
		directMessages.setNavigationListener(((FragmentStackActivity) host).navigator);
		if (top != null) {
			host.showFragmentOver(directMessages, top);
		} else {
			host.pushFragment(directMessages);
		}

	}

	@Override
	public void showComposer(long in_reply_to, String userScreenName, String oP) {

		// The composer is the only screen here that is not given the navigator.
		Fragment top = this.host.getTopFragment();
		ComposeTweetFragment writeTweet = ComposeTweetFragment.newInstance( in_reply_to,
				userScreenName, oP);

		if (top != null) {

			host.showFragmentOver(writeTweet, top);
		} else {
			host.pushFragment(writeTweet);
		}

	}

	@Override
	public void showTweet(ReceivedTweet tweet) {
		Fragment top = this.host.getTopFragment();
		TweetViewerFragment tweetViewer = TweetViewerFragment.newInstance(
				TweetDisplayMode.Default, tweet);
		tweetViewer.setNavigator(((FragmentStackActivity) host).navigator);

		if (top != null) {
			host.showFragmentOver(tweetViewer, top);
		} else {
			host.pushFragment(tweetViewer);
		}

	}

	@Override
	public void showPage(TimelineType timelineType, Bundle args) {
		Fragment top = this.host.getTopFragment();
		TweetListFragment tweetList = TweetListFragment.newInstance(
				timelineType, args);
		tweetList.setAnalyticsListener(((FragmentStackActivity) host).navigator);

		if (top != null) {

			host.showFragmentOver(tweetList, top);

		} else {

			host.pushFragment(tweetList);
		}

	}

	@Override
	public void showAnalytics(long userId) {
		Fragment top = this.host.getTopFragment();
		TimelineFragment tweetList = TimelineFragment.newInstance(userId);

		tweetList.setSelectionListener(((FragmentStackActivity) host).navigator);

		if (top != null) {

			host.showFragmentOver(tweetList, top);
		} else {

			host.pushFragment(tweetList);

		}

	}

}
