/*
 * Checks the Timeline and Mentions tabs of TwxterActivity against data held by Twxter: list order,
 * row text, pull-to-refresh, loading older tweets, the gap marker between a refresh and cached
 * tweets, binding during a fling, listener cleanup, mention notifications and offline display.
 * setUp resets Twxter and signs in before each test. The static helpers reach the pager's
 * fragments and drive the list with touch and scroll calls, and TweetTest reuses them.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Timeline and Mentions tabs of TwxterActivity, through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	/**
	 * Gets a tab's fragment from the pager found under the "oktoreplace" tag; in these tests index
	 * 1 is Timeline and 2 is Mentions.
	 */
	static Object tab(TwxterActivity activity, int index) {
		ViewPagerFragment pager = (ViewPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		return ((FragmentPagerAdapter) pager.viewPager.getAdapter()).getItem(index);
	}

	/** The ids of the rows, -1 for a gap marker. */
	static List<Long> ids(TweetListFragment list) {
		List<Long> ids = new ArrayList<Long>();
		for (ReceivedTweet tweet : list.tweets)
			ids.add(tweet.getId());
		return ids;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Pulls the list down and lets go, as a finger does. */
	static void pull(AdvancedPullToRefreshListView list) {
		// One touch stream at x 50, 50 ms apart: down at y 100, small moves to 140, a jump to 900
		// and the release there, a pull of 800 pixels in all.
		float[] ys = { 100, 120, 130, 140, 900, 900 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < ys.length; i++)
			list.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, actions[i], 50, ys[i], 0));
	}

	/** Scrolls the list to its last row, as a fling to the bottom does. */
	static void scrollToEnd(AdvancedPullToRefreshListView list) {
		ListView view = (ListView) list.getRefreshableView();
		int count = view.getAdapter().getCount();
		// Reports the last row as the one visible row out of count, then an idle scroll state;
		// count comes from the list's own adapter, so it includes header and footer rows.
		list.onScroll(view, count - 1, 1, count);
		list.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void timelineTabListsTheHomeTimelineNewestFirstWithNameTextAndTime() {
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		// Id 20 is not in the home timeline, and row 3 is id 18, the row whose name, handle, text
		// and age are checked below.
		assertEquals("[22, 21, 19, 18, 17, 16, 15, 14, 13, 12, 11]", ids(timeline).toString());
		View row = timeline.adapter.getView(3, null, (ListView) timeline.listView.getRefreshableView());
		assertEquals("Ben Carter", text(row, ViewIds.tweetlistview_row_textViewName));
		assertEquals("@ben", text(row, ViewIds.tweetlistview_row_textViewUserName));
		assertEquals("Great talk on testing tonight #android", text(row, ViewIds.tweetlistview_row_textViewTweet));
		assertEquals("30m", text(row, ViewIds.tweetlistview_row_textViewTime));
	}

	@Test
	public void pullToRefreshShowsATweetPostedMeanwhile() throws Exception {
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		// User 2 posts after the tab has loaded, so only the refresh can bring the tweet in: 11
		// rows plus 1 gives 12.
		Twxter.twitter(2).updateStatus("Fresh from the oven");
		pull(timeline.listView);
		Twxter.waitForService();
		assertEquals("Fresh from the oven", timeline.tweets.get(0).getText());
		assertEquals(12, timeline.tweets.size());
	}

	@Test
	public void loadMoreAppendsOlderTweets() throws Exception {
		// This loads 25 tweets with ids 1000 to 1024. The first page of 20 holds 1024 down to
		// 1005, so scrolling to the end must append 1004 next and leave the older 11 at the
		// bottom, with id 11 last.
		for (int i = 0; i < 25; i++)
			Twxter.load("tweet\t" + (1000 + i) + "\t2\t" + (25 - i) + "\tRun number " + i);
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		assertEquals(20, timeline.tweets.size());
		assertEquals(1005L, timeline.tweets.get(19).getId());
		scrollToEnd(timeline.listView);
		Twxter.waitForService();
		List<Long> ids = ids(timeline);
		assertEquals(Long.valueOf(1004), ids.get(20));
		assertEquals(Long.valueOf(11), ids.get(ids.size() - 1));
	}

	@Test
	public void theGapMarkerLoadsTheTweetsBetweenARefreshAndTheCachedOnes() throws Exception {
		// An app run and destroyed before the reset leaves cached tweets behind; the assertions on
		// id 22 show they outlast the reset.
		Twxter.start().pause().stop().destroy();
		Twxter.waitForService();
		Twxter.reset();
		Twxter.signIn();
		// 25 tweets a minute apart come 6 to 30 minutes after the cached ones: a refresh gets the
		// newest 20, which end 11 minutes after the cached ones.
		for (int i = 0; i < 25; i++)
			Twxter.load("tweet\t" + (1000 + i) + "\t2\t" + (-6 - i) + "\tRun number " + i);
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		List<Long> ids = ids(timeline);
		// The refresh gives 1024 to 1005 at rows 0 to 19, the marker at 20 and the cached id 22 at
		// 21.
		int marker = ids.indexOf(-1L);
		assertEquals(20, marker);
		assertEquals(Long.valueOf(1005), ids.get(19));
		assertEquals(Long.valueOf(22), ids.get(21));

		ListView view = (ListView) timeline.listView.getRefreshableView();
		// ListView positions count header rows, so the marker's index is shifted by the header
		// count.
		view.performItemClick(view, marker + view.getHeaderViewsCount(), 0);
		Twxter.waitForService();
		ids = ids(timeline);
		// After the gap loads there is no marker and 1005 is not duplicated, and the oldest new
		// tweet, 1000, sits right above 22.
		assertTrue(ids.toString(), !ids.contains(-1L));
		assertEquals(ids.toString(), ids.indexOf(1005L), ids.lastIndexOf(1005L));
		assertEquals(Long.valueOf(1000), ids.get(ids.indexOf(22L) - 1));
	}

	@Test
	public void noGapMarkerWhenTheRefreshReachesTheCachedTweets() throws Exception {
		Twxter.start().pause().stop().destroy();
		Twxter.waitForService();
		Twxter.reset();
		Twxter.signIn();
		// 15 tweets a minute apart right after the cached ones: a refresh gets them all.
		for (int i = 0; i < 15; i++)
			Twxter.load("tweet\t" + (1000 + i) + "\t2\t" + (-1 - i) + "\tRun number " + i);
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		// 15 new tweets plus the 11 cached ones, with nothing between them.
		assertEquals(15 + 11, timeline.tweets.size());
		assertTrue(!ids(timeline).contains(-1L));
	}

	@Test
	public void rowsBoundDuringAFlingShowTheFormattedTextOnceItEnds() {
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		ListView view = (ListView) timeline.listView.getRefreshableView();
		// Rows bound while the state is FLING must get plain text; once the state is IDLE, a fresh
		// layout must show formatted (Spanned) text.
		timeline.listView.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		timeline.adapter.notifyDataSetChanged();
		layout(view);
		assertTrue(!(firstRowText(view) instanceof Spanned));
		timeline.listView.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		layout(view);
		assertTrue(firstRowText(view) instanceof Spanned);
	}

	static void layout(ListView view) {
		// Measures and lays out at exactly 480 by 800, so the list creates the child rows that
		// getChildAt returns.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
	}

	static CharSequence firstRowText(ListView view) {
		// While the list is at the top, its children start with the header rows, so the first
		// tweet row is the child after them.
		View row = view.getChildAt(view.getHeaderViewsCount());
		return ((TextView) row.findViewById(ViewIds.tweetlistview_row_textViewTweet)).getText();
	}

	@Test
	public void closingTheAppLeavesNoListenerOnTheService() {
		ActivityController<TwxterActivity> app = Twxter.start();
		TweetListFragment timeline = (TweetListFragment) tab(app.get(), 1);
		// The timeline's analytics, and a tweet with the one it replies to, which is loaded by id.
		shadowOf(app.get()).clickMenuItem(ViewIds.menu_item_analytics);
		Twxter.waitForService();
		app.get().getNavigator().showTweet(timeline.tweets.get(ids(timeline).indexOf(17L)));
		Twxter.waitForService();
		app.pause().stop().destroy();
		Twxter.waitForService();
		// Every listener added by the timeline, the analytics screen and the tweet view must be
		// gone after destroy.
		assertEquals(0, Twxter.listeners());
	}

	@Test
	public void mentionsTabListsMentions() {
		TweetListFragment mentions = (TweetListFragment) tab(Twxter.start().get(), 2);
		assertEquals("[19, 16, 15, 13]", ids(mentions).toString());
	}

	@Test
	public void aNewMentionRaisesANotification() throws Exception {
		TweetListFragment mentions = (TweetListFragment) tab(Twxter.start().get(), 2);
		// User 4 posts a mention after the tab has loaded; the refresh must then post a
		// notification under id 322 whose text names the mentioning account.
		Twxter.twitter(4).updateStatus("@ana lunch?");
		pull(mentions.listView);
		Twxter.waitForService();
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(322);
		assertEquals("@dev mentioned you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void offlineTheCachedTweetsShow() throws Exception {
		Twxter.start().pause().stop().destroy();
		Twxter.waitForService();
		Twxter.reset();
		Twxter.signIn();
		// With Twxter offline, the same 11 ids must come from the cache written by the earlier
		// run, each marked TweetSource.Cache.
		Twxter.online(false);
		TweetListFragment timeline = (TweetListFragment) tab(Twxter.start().get(), 1);
		assertEquals("[22, 21, 19, 18, 17, 16, 15, 14, 13, 12, 11]", ids(timeline).toString());
		assertEquals(TweetSource.Cache, timeline.tweets.get(0).getSource());
	}
}
