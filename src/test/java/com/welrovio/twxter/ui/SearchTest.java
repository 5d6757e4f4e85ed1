/*
 * Covers search results, the trends tab and the trend analysis screen. Searches build
 * TwitterSearchResultsActivity from an ACTION_SEARCH intent whose query extra holds the text, and
 * page() fetches a page of the view pager on top of the fragment stack; in the results, page 0
 * holds tweets and page 1 people. Trends depend on the location providers that providers() turns
 * on or off through the shadow location manager: a simulated fix yields the nearest place's
 * trends, and no provider yields the worldwide ones. Each step waits on Twxter.waitForService
 * before asserting.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ListView;

import com.welrovio.twxter.FragmentStackActivity;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;
import com.welrovio.twxter.api.Twxter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import twitter4j.User;

/**
 * Search, trends by location and the trend analysis, through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	static Object page(FragmentStackActivity activity, int index) {
		ViewPagerFragment pager = (ViewPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		return ((FragmentPagerAdapter) pager.viewPager.getAdapter()).getItem(index);
	}

	static TwitterSearchResultsActivity search(String query) {
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra("query", query);
		TwitterSearchResultsActivity activity = Robolectric.buildActivity(TwitterSearchResultsActivity.class, intent).setup().get();
		Twxter.waitForService();
		return activity;
	}

	static void providers(boolean enabled) {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Both providers are set together, so a test has either a fix source or none.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
	}

	static List<Object> trends(TrendsFragment fragment) {
		List<Object> names = new ArrayList<Object>();
		for (int i = 0; i < fragment.trendsAdapter.getCount(); i++)
			names.add(fragment.trendsAdapter.getItem(i));
		return names;
	}

	@Test
	public void aQueryListsTheMatchingTweetsAndLoadMorePagesOn() throws Exception {
		// Seeds 20 #android tweets with ids 1000 to 1019.
		for (int i = 0; i < 20; i++)
			Twxter.load("tweet\t" + (1000 + i) + "\t5\t" + (20 - i) + "\tDay " + i + " of #android");
		TweetListFragment timeline = (TweetListFragment) TimelineTest.tab(Twxter.start().get(), 1);
		TimelineTest.pull(timeline.listView); // nothing new: the Timeline tab goes on waiting
		Twxter.waitForService();
		TweetListFragment tweets = (TweetListFragment) page(search("#android"), 0);
		// The first page holds 15 of the 24 matches, highest id first, while the Timeline tab
		// keeps its 11 tweets, as the seeded ones do not join it.
		assertEquals(15, tweets.tweets.size());
		assertEquals(11, timeline.tweets.size());
		assertEquals(1019L, tweets.tweets.get(0).getId());
		TimelineTest.scrollToEnd(tweets.listView);
		Twxter.waitForService();
		// The second page brings the rest: the 20 seeded tweets, then the older #android tweets
		// 18, 17, 15 and 13.
		assertEquals("[1019, 1018, 1017, 1016, 1015, 1014, 1013, 1012, 1011, 1010, 1009, 1008, 1007, 1006, 1005, 1004, 1003, "
				+ "1002, 1001, 1000, 18, 17, 15, 13]", TimelineTest.ids(tweets).toString());
		// That was the last page: load more asks no more.
		TimelineTest.scrollToEnd(tweets.listView);
		Twxter.waitForService();
		assertEquals(24, tweets.tweets.size());
	}

	@Test
	public void aSearchFromTheResultsShowsItsOwnResults() {
		Twxter.start();
		ActivityController<TwitterSearchResultsActivity> results = Robolectric.buildActivity(
				TwitterSearchResultsActivity.class, new Intent(Intent.ACTION_SEARCH).putExtra("query", "#android")).setup();
		Twxter.waitForService();
		// newIntent delivers a second search to the same activity, whose pager must then show the
		// #travel results.
		results.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "#travel"));
		Twxter.waitForService();
		TweetListFragment tweets = (TweetListFragment) page(results.get(), 0);
		assertTrue(tweets.isAdded());
		assertEquals("[22, 21, 19, 16, 12]", TimelineTest.ids(tweets).toString());
	}

	@Test
	public void thePeopleTabListsMatchingUsers() {
		Twxter.start();
		PeopleFragment people = (PeopleFragment) page(search("e"), 1);
		List<String> names = new ArrayList<String>();
		for (Object user : people.people)
			names.add(((User) user).getScreenName());
		// The query "e" matches these four users on the People page.
		assertEquals("[ben, chloe, dev, eve]", names.toString());
	}

	@Test
	public void aQueryThatMatchesNothingShowsAnEmptyList() {
		Twxter.start();
		TweetListFragment tweets = (TweetListFragment) page(search("#nothing"), 0);
		// A query with no matches leaves the tweet page's adapter empty.
		assertEquals(0, tweets.adapter.getCount());
	}

	@Test
	public void aViewIntentWithAUserOpensTheProfile() {
		Twxter.start();
		// A view URI whose USER parameter is user id 2 opens that user's profile instead of
		// results.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twxter://profile?USER=2"));
		TwitterSearchResultsActivity activity = Robolectric.buildActivity(TwitterSearchResultsActivity.class, intent).setup().get();
		Twxter.waitForService();
		ProfileViewerFragment profile = (ProfileViewerFragment) activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		assertEquals(2L, profile.userId);
		assertEquals("ben", profile.user.getScreenName());
	}

	@Test
	public void aLocationYieldsTheClosestPlaceAndItsTrends() {
		providers(true);
		TwxterActivity activity = Twxter.start().get();
		Location here = new Location(LocationManager.GPS_PROVIDER);
		// A GPS fix near central London, stamped with the current time.
		here.setLatitude(51.5);
		here.setLongitude(-0.12);
		here.setTime(System.currentTimeMillis());
		LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(here);
		Twxter.waitForService();
		// Tab 0 is the Trends tab.
		TrendsFragment trends = (TrendsFragment) TimelineTest.tab(activity, 0);
		assertEquals("London, United Kingdom", trends.locationLabel.getText().toString());
		assertEquals("[#android, #paris, #travel, #running]", trends(trends).toString());
	}

	@Test
	public void withoutAFixTheWorldwideTrendsShow() {
		providers(false);
		TrendsFragment trends = (TrendsFragment) TimelineTest.tab(Twxter.start().get(), 0);
		// With no fix, the worldwide list shows, in its own order.
		assertEquals("[#travel, #android, #paris, #news, #coffee, #food, #running]", trends(trends).toString());
	}

	@Test
	public void aTrendTapOpensTheAnalysisWithItsTweetsAndTheVisualizeList() {
		providers(false);
		TwxterActivity activity = Twxter.start().get();
		TrendsFragment trends = (TrendsFragment) TimelineTest.tab(activity, 0);
		ListView view = ((AdvancedPullToRefreshListView) trends.getView().findViewById(
				ViewIds.trendsListViewer_pullToRefreshListView)).getRefreshableView();
		// Taps the first trend row past the headers, #travel, which starts the analysis activity.
		view.performItemClick(view, view.getHeaderViewsCount(), 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("#travel", intent.getStringExtra("com.welrovio.twxter.extra.searchstring"));
		TrendsAnalysisActivity analysis = Robolectric.buildActivity(TrendsAnalysisActivity.class, intent).setup().get();
		Twxter.waitForService();
		// On the analysis screen page 1 holds the trend's tweets and page 0 the visualize list,
		// whose first item is the trend itself.
		TweetListFragment tweets = (TweetListFragment) page(analysis, 1);
		assertEquals("[22, 21, 19, 16, 12]", TimelineTest.ids(tweets).toString());
		SearchFragment visualize = (SearchFragment) page(analysis, 0);
		assertEquals("#travel", ((TextItem) visualize.searchAdapter.getItem(0)).text);
		assertTrue(visualize.searchAdapter.getCount() > 1);
	}
}
