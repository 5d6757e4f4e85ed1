/*
 * Turns each navigation request into a new fragment on the host activity's stack. Each method
 * builds its fragment through a newInstance factory, hands all of them except the composer the
 * host's navigator so they can open further screens, and then asks the host for the current top
 * fragment. When one is visible, the new fragment is added over it and the old one is hidden, so
 * it keeps its state underneath. Otherwise the container's content is replaced. Both paths record
 * a back-stack entry, so Back returns to the previous screen.
 */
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

class ContentNavigatorImpl implements ContentNavigator {
	/**
	 * The activity whose container and back stack receive every screen; its navigator field is the
	 * one passed on to new fragments.
	 */
	final FragmentStackActivity host;

	ContentNavigatorImpl(FragmentStackActivity host) {
		this.host = host;
	}

	@Override
	public void showUserLists(long userId) {
		// Looked up before the new fragment is built; it is null when no fragment tagged by the
		// host is visible, as on the first screen.
		Fragment top = this.host.getTopFragment();
		UserListsFragment userLists = UserListsFragment.newInstance(userId, "");
		userLists.setNavigator(host.navigator);
		if (top != null) {
			host.showFragmentOver(userLists, top);
		} 
		else
		{
			host.pushFragment(userLists);
		}
	}

	@Override
	public void showPeople(long userId, PeopleListType listType) {
		Fragment top = this.host.getTopFragment();
		PeopleFragment people = PeopleFragment.newInstance(userId,
				listType, "");

		people.setNavigator(host.navigator);
		if (top != null) {
			host.showFragmentOver(people, top);
		} else {
			host.pushFragment(people);
		}
	}

	@Override
	public void showProfile(long userId, String screenName) {
		Fragment top = this.host.getTopFragment();
		ProfileViewerFragment profile = ProfileViewerFragment.newInstance(userId, screenName);
		profile.setNavigator(host.navigator);
		if (top != null) {
			host.showFragmentOver(profile, top);
		} else {
			host.pushFragment(profile);
		}

	}

	@Override
	public void showComposer(long inReplyTo, String screenName, String text) {

		Fragment top = this.host.getTopFragment();
		// Unlike the other screens, the composer is not given the navigator here.
		ComposeTweetFragment writeTweet = ComposeTweetFragment.newInstance( inReplyTo,
				screenName, text);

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
		tweetViewer.setNavigator(host.navigator);

		if (top != null) {
			host.showFragmentOver(tweetViewer, top);
		} else {
			host.pushFragment(tweetViewer);
		}

	}

	@Override
	public void showTweetList(TimelineType timelineType, Bundle args) {
		Fragment top = this.host.getTopFragment();
		TweetListFragment tweetList = TweetListFragment.newInstance(
				timelineType, args);
		tweetList.setNavigator(host.navigator);

		if (top != null) {

			host.showFragmentOver(tweetList, top);

		} else {

			host.pushFragment(tweetList);
		}

	}

	@Override
	public void showAnalytics(long stashId) {
		Fragment top = this.host.getTopFragment();
		// The stash id is the only argument the analytics screen receives.
		TimelineFragment analytics = TimelineFragment.newInstance(stashId);

		analytics.setNavigator(host.navigator);

		if (top != null) {

			host.showFragmentOver(analytics, top);
		} else {

			host.pushFragment(analytics);

		}

	}

}
