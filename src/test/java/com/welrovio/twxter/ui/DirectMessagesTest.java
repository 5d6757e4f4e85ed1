/*
 * Drives the direct-message thread fragment from the fourth tab of the started main activity and
 * reads what it shows straight from its adapter. Each test starts from a reset, signed-in Twxter,
 * then taps rows, types into the quick-tweet box or pulls to refresh, and waits on
 * Twxter.waitForService after every action before asserting. The thread list and a single
 * conversation share one adapter, so ids() reports whichever of the two is current. The offline
 * test first runs a full activity life cycle online so the messages reach the cache, then resets
 * and starts again with the network off.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Messages tab: threads, a conversation, replies, refresh and the cache, through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectMessagesTest {
	/**
	 * Set by start(); every helper below reads this fragment's adapter or list, so start() must
	 * run first.
	 */
	DirectMessageThreadFragment messages;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	void start() {
		// Index 3 selects the Messages tab of the freshly started main activity.
		messages = (DirectMessageThreadFragment) TimelineTest.tab(Twxter.start().get(), 3);
	}

	/** The ids of the rows shown. */
	String ids() {
		// Walks the adapter in display order and renders the ids as a list string such as "[203,
		// 202]", so one assertEquals checks both order and content.
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < messages.messageAdapter.getCount(); i++)
			ids.add(((DirectMessage2) messages.messageAdapter.getItem(i)).getId());
		return ids.toString();
	}

	void tapRow(int index) {
		ListView view = (ListView) messages.pullToRefreshListView.getRefreshableView();
		// Header rows take the first list positions, so the adapter index is shifted by the header
		// count; without the shift the click would land on the wrong row.
		view.performItemClick(view, index + view.getHeaderViewsCount(), 0);
		Twxter.waitForService();
	}

	void send(String text) {
		((EditText) messages.getView().findViewById(ViewIds.quicktweet_editTextTweet)).setText(text);
		messages.getView().findViewById(ViewIds.quicktweet_buttonTweet).performClick();
		Twxter.waitForService();
	}

	@Test
	public void theTabListsOneThreadPerCorrespondentWithTheNewestMessage() {
		start();
		// Two correspondents give two rows, newest thread first, each showing the id of that
		// thread's latest message.
		assertEquals("[203, 202]", ids());
		View row = messages.messageAdapter.getView(1, null, messages.pullToRefreshListView.getRefreshableView());
		assertEquals("Fine, thanks!", TimelineTest.text(row, ViewIds.tweetlistview_row_textViewTweet));
		assertEquals("@ben", TimelineTest.text(row, ViewIds.tweetlistview_row_textViewUserName));
	}

	@Test
	public void aTapShowsTheConversationInOrderAndCancelGoesBack() {
		start();
		tapRow(1);
		// Tapping row 1, the thread with ben, swaps the adapter to that conversation, oldest
		// message first.
		assertEquals("[200, 201, 202]", ids());
		assertEquals("Messages with Ben Carter", TweetTest.text(messages, ViewIds.directmessagethreadlayout_textViewUserName));
		assertEquals(View.VISIBLE, messages.headerLayout.getVisibility());
		messages.getView().findViewById(ViewIds.quicktweet_buttonCancel).performClick();
		Twxter.waitForService();
		assertEquals("[203, 202]", ids());
	}

	@Test
	public void aReplyReachesTheStandInAndShowsInTheConversation() throws Exception {
		start();
		tapRow(1);
		// An empty reply is sent first; the conversation later grows from three to four messages,
		// so the empty text added none.
		send("");
		send("See you at the meetup");
		// Checked from the recipient's side, where index 0 is the newest message received.
		assertEquals("See you at the meetup", Twxter.twitter(2).getDirectMessages().get(0).getText());
		assertEquals(2, Twxter.twitter(1).getSentDirectMessages().size());
		// After the pull the conversation is reopened before its messages are counted.
		TimelineTest.pull(messages.pullToRefreshListView);
		Twxter.waitForService();
		tapRow(1);
		assertEquals(4, messages.messageAdapter.getCount());
		assertEquals("See you at the meetup", ((DirectMessage2) messages.messageAdapter.getItem(3)).getText());
	}

	@Test
	public void eachPullToRefreshShowsAMessageTheStandInGotMeanwhile() throws Exception {
		start();
		// The sender already has a thread, so the refresh must move that thread to the top without
		// adding a row, keeping the count at 2.
		Twxter.twitter(4).sendDirectMessage("ana", "Or Thursday?");
		TimelineTest.pull(messages.pullToRefreshListView);
		Twxter.waitForService();
		assertEquals("Or Thursday?", ((DirectMessage2) messages.messageAdapter.getItem(0)).getText());
		assertEquals(2, messages.messageAdapter.getCount());
		// The refresh indicator must be cleared once the load finishes.
		assertFalse(messages.pullToRefreshListView.isRefreshing());
		// Twitter's dates have whole seconds: the next message comes in a later second, as a real one does.
		Thread.sleep(1000 - System.currentTimeMillis() % 1000);
		Twxter.twitter(2).sendDirectMessage("ana", "Lunch?");
		TimelineTest.pull(messages.pullToRefreshListView);
		Twxter.waitForService();
		assertEquals("Lunch?", ((DirectMessage2) messages.messageAdapter.getItem(0)).getText());
		assertEquals(2, messages.messageAdapter.getCount());
	}

	@Test
	public void offlineTheCachedMessagesShow() throws Exception {
		// A full online life cycle writes the messages to the cache; the reset and offline start
		// that follow show they are still there.
		Twxter.start().pause().stop().destroy();
		Twxter.waitForService();
		Twxter.reset();
		Twxter.signIn();
		Twxter.online(false);
		start();
		assertEquals("[203, 202]", ids());
		// The source marks the row as read from the cache rather than fetched.
		assertEquals(TweetSource.Cache, ((DirectMessage2) messages.messageAdapter.getItem(0)).getSource());
		tapRow(1);
		assertEquals("[200, 201, 202]", ids());
	}
}
