/*
 * Each test resets Twxter and signs in, then most start the main activity, open an analytics
 * screen through a menu item or the navigator, wait for the background service work and read the
 * screen's TextViews. Timeline figures are computed again in the test from the fragment's own
 * tweet list and compared as formatted strings. Tweet and user figures are compared with fixed
 * numbers or with values fetched through Twxter.twitter(1). Two tests check TweetDatabase's stash
 * and unstash, and that a detached and reattached analysis shows its chart again.
 */
package com.welrovio.twxter.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetDatabase;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.api.Twxter;
import com.welrovio.twxter.ui.TweetViewerFragment;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import twitter4j.Paging;
import twitter4j.Status;
import twitter4j.User;

/**
 * Timeline, tweet and user analytics, from the screens' menus, against the stand-in's counts.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	/**
	 * Set by each test that starts the app; top, menu, timelineTweet and started all read it.
	 */
	TwxterActivity activity;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	Fragment top() {
		// The main screens are placed under this tag, so this returns whichever one is showing
		// now.
		return activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
	}

	void menu(int id) {
		shadowOf(activity).clickMenuItem(id);
		// A menu click may start service work, so the wait lets the new screen fill in before it
		// is read.
		Twxter.waitForService();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String text(Fragment screen, int id) {
		return ((TextView) screen.getView().findViewById(id)).getText().toString();
	}

	/** The tweet on the Timeline tab's row with this id. */
	ReceivedTweet timelineTweet(long id) {
		Fragment pager = activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		ViewPager viewPager = (ViewPager) pager.getView().findViewById(ViewIds.generic_viewpagerwithindicator_viewPager);
		// The Timeline tab is item 1 of the main pager.
		Fragment timeline = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(1);
		ListView list = ((AdvancedPullToRefreshListView) timeline.getView().findViewById(ViewIds.pullToRefreshListView))
				.getRefreshableView();
		// Walks the adapter's items, skips those that are not tweets and returns null when no
		// tweet has the id.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) instanceof ReceivedTweet && ((ReceivedTweet) list.getAdapter().getItem(i)).getId() == id)
				return (ReceivedTweet) list.getAdapter().getItem(i);
		return null;
	}

	<T extends Activity> T started(Class<T> type) {
		// Takes the next recorded started intent from the shadow and builds that activity from it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		T screen = Robolectric.buildActivity(type, intent).setup().get();
		Twxter.waitForService();
		return screen;
	}

	@Test
	public void timelineFiguresMatchTheTweetsAndALongPressedPointOpensItsTweet() {
		activity = Twxter.start().get();
		menu(ViewIds.menu_item_analytics);
		TimelineFragment analytics = (TimelineFragment) top();
		List<ReceivedTweet> tweets = analytics.tweets;
		// The timeline holds 11 tweets here.
		assertEquals(11, tweets.size());
		double length = 0, mentions = 0, hashtags = 0, favorites = 0, retweets = 0, engagement = 0, best = -1;
		int bestIndex = -1;
		for (int i = 0; i < tweets.size(); i++) {
			ReceivedTweet tweet = tweets.get(i);
			// Engagement per tweet: (favorites + retweets) * 100 / the author's followers, so 2 +
			// 2 with 100 followers gives 4.0.
			double rate = (tweet.getFavoriteCount() + tweet.getRetweetCount()) * 100.0 / tweet.getUser().getFollowersCount();
			length += tweet.getText().length();
			mentions += tweet.getText().contains("@") ? 1 : 0;
			hashtags += tweet.getText().contains("#") ? 1 : 0;
			favorites += tweet.getFavoriteCount();
			retweets += tweet.getRetweetCount();
			engagement += rate;
			// Strict greater-than keeps the first, lowest index, when rates tie.
			if (rate > best) {
				best = rate;
				bestIndex = i;
			}
		}
		int n = tweets.size();
		// Averages print with one decimal: lengths totalling 550 over 11 tweets give "50.0".
		assertEquals(String.format("%.1f", length / n), text(analytics, ViewIds.analytics_timeline_textViewTweetLengthValue));
		// The share of tweets whose text contains "@": 3 of 11 is 27.27, shown as "27.3%".
		assertEquals(String.format("%.1f", mentions / n * 100) + "%", text(analytics, ViewIds.analytics_timeline_textViewTweetMentionsValue));
		assertEquals(String.format("%.1f", hashtags / n * 100) + "%", text(analytics, ViewIds.analytics_timeline_textViewTweetHashtagsValue));
		assertEquals(String.format("%.1f", favorites / n), text(analytics, ViewIds.analytics_timeline_textViewAverageFavoritesValue));
		assertEquals(String.format("%.1f", retweets / n), text(analytics, ViewIds.analytics_timeline_textViewAverageRetweetsValue));
		// Engagement is the only timeline average compared with two decimals.
		assertEquals(String.format("%.2f", engagement / n), text(analytics, ViewIds.analytics_timeline_textViewAverageEngagementValue));

		// The chart runs oldest first from its left margin (30) to its right edge; the highest
		// engagement is at its top margin (20).
		float x = 30 + (n - 1 - bestIndex) * (analytics.lineChart.getWidth() - 30f) / (n - 1);
		// The down event sets the touch point that the long click then uses to pick a tweet.
		analytics.lineChart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 20, 0));
		analytics.lineChart.performLongClick();
		Twxter.waitForService();
		TweetViewerFragment viewer = (TweetViewerFragment) top();
		assertEquals(tweets.get(bestIndex).getText(), text(viewer, ViewIds.tweetview_textViewTweet));
	}

	@Test
	public void aTimelineAnalysisWhoseViewIsBuiltAgainShowsItsChartAgain() {
		activity = Twxter.start().get();
		menu(ViewIds.menu_item_analytics);
		TimelineFragment analytics = (TimelineFragment) top();
		FragmentManager manager = activity.getSupportFragmentManager();
		// Detaching and attaching again destroys and rebuilds the fragment's view while the
		// fragment itself survives.
		manager.beginTransaction().detach(analytics).commit();
		manager.executePendingTransactions();
		manager.beginTransaction().attach(analytics).commit();
		manager.executePendingTransactions();
		Twxter.waitForService();
		ViewGroup holder = (ViewGroup) analytics.getView().findViewById(ViewIds.analytics_timeline_lineChartTweetEngagement);
		// The rebuilt holder must contain exactly the existing chart, once, and the tweet list
		// must not have grown.
		assertEquals(1, holder.getChildCount());
		assertSame(analytics.lineChart, holder.getChildAt(0));
		assertEquals(11, analytics.tweets.size());
	}

	@Test
	public void anEmptyListOpensAnAnalysisWithNoAuthor() {
		activity = Twxter.start().get();
		// An empty list is stashed and its id handed to showAnalytics.
		activity.getNavigator().showAnalytics(TweetDatabase.stash(new ArrayList<ReceivedTweet>()));
		Twxter.waitForService();
		// With no tweets there is no author, so the name field is empty.
		assertEquals("", text(top(), ViewIds.analytics_timeline_textViewName));
	}

	@Test
	public void twoListsStashedAtOnceAreEachHandedBack() {
		List<ReceivedTweet> first = new ArrayList<ReceivedTweet>(), second = new ArrayList<ReceivedTweet>();
		// Both lists are stashed before either is taken back, so each id must map to its own list
		// instance.
		long firstId = TweetDatabase.stash(first), secondId = TweetDatabase.stash(second);
		assertSame(first, TweetDatabase.unstash(firstId));
		assertSame(second, TweetDatabase.unstash(secondId));
	}

	@Test
	public void tweetFiguresAndReachMatchTheStandInAndTheTopRetweeterHasMostFollowers() {
		activity = Twxter.start().get();
		// Opens tweet 12 as found on the Timeline tab.
		activity.getNavigator().showTweet(timelineTweet(12));
		Twxter.waitForService();
		menu(ViewIds.menu_item_analytics);
		TweetAnalyticsActivity analytics = started(TweetAnalyticsActivity.class);
		assertEquals("2", text(analytics, ViewIds.analytics_tweet_textViewFavoriteValue));
		assertEquals("2", text(analytics, ViewIds.analytics_tweet_textViewRetweetValue));
		// Formatted with three decimals, so the expected text is "400.000%".
		assertEquals(String.format("%.3f", 400.0) + "%", text(analytics, ViewIds.analytics_tweet_textViewEngagementValue));
		assertEquals("1", text(analytics, ViewIds.analytics_tweet_textViewOrganicReachValue));
		assertEquals("5", text(analytics, ViewIds.analytics_tweet_textViewViralReachValue));
		// The total reach 6 is the organic reach 1 plus the viral reach 5.
		assertEquals("6", text(analytics, ViewIds.analytics_tweet_textViewTotalReachValue));
		assertEquals("Dev Patel", text(analytics, ViewIds.analytics_tweet_textViewContributingUserName));
		// Another update of the reach (the retweets asked for again) redraws the one reach chart.
		TwitterService.getInstance().retweetsOf(12);
		Twxter.waitForService();
		assertEquals(1, ((ViewGroup) analytics.findViewById(ViewIds.analytics_tweet_pieChartReachHolder)).getChildCount());
		assertEquals(1, ((ViewGroup) analytics.findViewById(ViewIds.analytics_tweet_pieChartEngagementHolder)).getChildCount());
	}

	@Test
	public void userTweetsPerDayRatioAndAveragesMatchTheStandIn() throws Exception {
		// Builds 200 records; for i = 4 the string is "tweet\t1004\t2\t296\tRun 4 #running". Every
		// i divisible by 4 ends with " #running", 50 records in all.
		for (int i = 0; i < 200; i++)
			Twxter.load("tweet\t" + (1000 + i) + "\t2\t" + (300 - i) + "\tRun " + i + (i % 4 == 0 ? " #running" : ""));
		activity = Twxter.start().get();
		activity.getNavigator().showProfile(2, "");
		Twxter.waitForService();
		menu(ViewIds.menu_item_analytics);
		UserAnalyticsActivity analytics = started(UserAnalyticsActivity.class);
		User ben = Twxter.twitter(1).showUser(2);
		// Whole days from the account's creation date at midnight to today at midnight; statuses
		// divided by days are shown with one decimal.
		int days = Days.daysBetween(new DateTime(ben.getCreatedAt()).toDateMidnight(), new DateTime().toDateMidnight()).getDays();
		assertEquals(String.format("%.1f", ben.getStatusesCount() / (double) days),
				text(analytics, ViewIds.analytics_user_textViewTweetsPerDayCount));
		// The followers-to-friends ratio is expected as 0.5.
		assertEquals(String.format("%.1f", 0.5), text(analytics, ViewIds.analytics_user_textViewFFRatioCount));
		double length = 0;
		// The user's latest page of up to 20 statuses; the length is averaged over however many
		// come back.
		List<Status> latest = Twxter.twitter(1).getUserTimeline(2, new Paging(1, 20));
		for (Status status : latest)
			length += status.getText().length();
		assertEquals(String.format("%.1f", length / latest.size()), text(analytics, ViewIds.analytics_user_textViewTweetLengthValue));
	}
}
