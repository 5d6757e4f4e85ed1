/*
 * Drives TwitterService's loading, posting and tweet actions against the Twitter server the tests
 * run on, and checks what reaches the listener registered in setUp or what a separate twitter4j
 * client then reads back. Each test calls service methods and then Twxter.waitForService, so that
 * background work and the deliveries it posts to the main looper are finished before anything is
 * asserted. Only that listener fills the three lists: timeline and mentions are replaced on each
 * delivery, while posted keeps growing.
 */
package com.welrovio.twxter.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import twitter4j.Paging;
import twitter4j.TwitterException;

/**
 * The service jobs through TwitterService against the stand-in, as its listeners receive them.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	/**
	 * Read after Twxter.start in setUp, because Twxter.reset clears the service singleton.
	 */
	TwitterService service;
	final List<ReceivedTweet> timeline = new ArrayList<ReceivedTweet>(), mentions = new ArrayList<ReceivedTweet>();
	final List<ReceivedTweet> posted = new ArrayList<ReceivedTweet>();

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
		Twxter.start();
		service = TwitterService.getInstance();
		service.addListener(new TimelineListener() {
			public void onTimeline(ArrayList list, boolean append) {
				// Clearing first and ignoring append means the lists hold only the latest
				// delivery, which is what each assertion checks.
				timeline.clear();
				timeline.addAll(list);
			}

			public void onMentions(ArrayList list, boolean append) {
				mentions.clear();
				mentions.addAll(list);
			}

			public void onTweetPosted(ReceivedTweet tweet) {
				posted.add(tweet);
			}
		});
	}

	/** The tweets' ids, leaving out the gap markers (-1) that the Timeline tab adds to the same list. */
	static String ids(List<ReceivedTweet> tweets) {
		// Gap markers are skipped so that the expected strings list real tweets only.
		List<Long> ids = new ArrayList<Long>();
		for (ReceivedTweet tweet : tweets)
			if (tweet.getId() != -1)
				ids.add(tweet.getId());
		// List.toString gives the "[22, 21]" form that the assertions compare against.
		return ids.toString();
	}

	static ReceivedTweet tweet(List<ReceivedTweet> tweets, long id) {
		for (ReceivedTweet tweet : tweets)
			if (tweet.getId() == id)
				return tweet;
		// Returns null when the id is absent, so a missing tweet fails the assertion that follows
		// with a NullPointerException.
		return null;
	}

	@Test
	public void homeTimelineAndMentionsHonourSinceAndMaxId() {
		// sinceId is exclusive: 17 itself is left out, and 20 is absent because the server's data
		// has no tweet 20.
		service.loadHomeTimeline(new Paging().sinceId(17), true);
		Twxter.waitForService();
		assertEquals("[22, 21, 19, 18]", (ids(timeline)));
		// maxId is inclusive and count caps the page: 15, then the next two older, 14 and 13.
		service.loadHomeTimeline(new Paging().maxId(15).count(3), false);
		Twxter.waitForService();
		assertEquals("[15, 14, 13]", (ids(timeline)));
		assertEquals("ben", tweet(timeline, 15).getUserName());
		assertEquals(2L, tweet(timeline, 15).getUserId());
		// Of the mentions 19, 16, 15 and 13, only those above 13 and at most 16 remain, so 16 and
		// 15.
		service.loadMentions(new Paging().sinceId(13).maxId(16), false);
		Twxter.waitForService();
		assertEquals("[16, 15]", (ids(mentions)));
	}

	@Test
	public void theProxyTurnedOnWithNoPortLeavesTheServiceWorking() {
		// Turns the proxy on with an empty port. The next load must still return the newer tweets
		// 22 and 21.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("useProxy", true).putString("proxyPort", "").commit();
		service.loadHomeTimeline(new Paging().sinceId(19), false);
		Twxter.waitForService();
		assertEquals("[22, 21]", ids(timeline));
	}

	@Test
	public void cachedTimelineAndMentionsAreReadBackOffline() {
		// Fetched online first so that the later offline call has cached mentions to read.
		service.loadMentions(new Paging(), false);
		Twxter.waitForService();
		Twxter.online(false);
		service.loadCachedHomeTimeline();
		Twxter.waitForService();
		// The whole home timeline comes back from the cache, and its tweets are marked with the
		// Cache source.
		assertEquals("[22, 21, 19, 18, 17, 16, 15, 14, 13, 12, 11]", (ids(timeline)));
		assertEquals(TweetSource.Cache, tweet(timeline, 22).getSource());
		// Emptied so that only a fresh delivery from the cache can satisfy the next assertion.
		mentions.clear();
		service.loadMentions(new Paging(), false);
		Twxter.waitForService();
		assertEquals("[19, 16, 15, 13]", (ids(mentions)));
	}

	@Test
	public void postsAReplyAndShowsTheRefusalOfAnOverLongOne() throws Exception {
		// A reply to tweet 15; the -1 later means the tweet is not a reply.
		service.postTweetWithMedia("Count me in", 15, null);
		Twxter.waitForService();
		assertEquals(1, posted.size());
		assertEquals(15L, Twxter.twitter(1).showStatus(posted.get(0).getId()).getInReplyToStatusId());

		// 141 'x' characters, one over the 140-character limit named in the toast.
		service.postTweetWithMedia(new String(new char[141]).replace('\0', 'x'), -1, null);
		Twxter.waitForService();
		// Still one, because the refused post never reaches onTweetPosted.
		assertEquals(1, posted.size());
		assertEquals("Status is over 140 characters.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouriteRetweetAndDeleteReachTheTweetById() throws Exception {
		// All three actions are queued before a single wait, since each one targets a different
		// tweet.
		service.favorite(18);
		service.retweet(19);
		service.deleteTweet(14);
		Twxter.waitForService();
		assertTrue(Twxter.twitter(1).showStatus(18).isFavorited());
		assertTrue(Twxter.twitter(1).showStatus(19).isRetweetedByMe());
		// The lookup of the deleted tweet must throw; the forced failure runs only if it returns.
		try {
			Twxter.twitter(1).showStatus(14);
			assertTrue("deleted", false);
		} catch (TwitterException e) {
			assertEquals(404, e.getStatusCode());
		}
		// Undoing the favourite is checked in the same way, through user 1's client.
		service.unfavorite(18);
		Twxter.waitForService();
		assertFalse(Twxter.twitter(1).showStatus(18).isFavorited());
	}
}
