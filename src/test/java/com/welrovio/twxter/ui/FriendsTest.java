/*
 * Checks the friends database sync activity and the friend selector that the composer's contacts
 * button starts for a result. Both flows work on background threads, so until() idles the main
 * looper and sleeps between checks, giving up after 400 tries of 25 ms, about ten seconds. count()
 * reads one integer from a raw SQL query on the app database. The selector test carries the
 * request intent through the selector, hands the result back to the main activity with
 * receiveResult and then reads the composer's text.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.actionbarsherlock.widget.SearchView;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;
import com.welrovio.twxter.database.DatabaseManager;
import com.welrovio.twxter.database.FriendsDatabaseSyncActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The friends database sync and the friend selector that the composer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
	TwxterActivity app;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	static int count(String query) {
		// The query must yield an integer in the first column of its first row, such as a
		// COUNT(*); the cursor is closed before the value returns.
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	/** Runs the main looper until the condition holds, the background work being on threads of its own. */
	static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		// The condition is tested before each idle, so one that already holds costs no wait; the
		// final assert turns a timeout into a failure.
		for (int i = 0; i < 400 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		assertTrue(condition.call());
	}

	@Test
	public void theSyncStoresEveryFriendAndClosesItsDialog() throws Exception {
		// Seeds 120 users with ids 4000 to 4119, plus a follow record from user 1 to each, in the
		// tab-separated form Twxter.load takes.
		for (int i = 0; i < 120; i++)
			Twxter.load("user\t" + (4000 + i) + "\tfriend" + i + "\tFriend " + i, "follow\t1\t" + (4000 + i));
		app = Twxter.start().get();
		final FriendsDatabaseSyncActivity sync = Robolectric.buildActivity(FriendsDatabaseSyncActivity.class).setup().get();
		// The sync activity finishes itself when the sync is done.
		until(() -> sync.isFinishing());
		// 123 is the 120 seeded friends plus the three already followed, ben, chloe and dev.
		assertEquals(123, count("SELECT COUNT(*) FROM Friends"));
		assertEquals(120, count("SELECT COUNT(*) FROM Friends WHERE screenname LIKE 'friend%'"));
		// The latest dialog is the sync's progress dialog, which must be dismissed by the end.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void theSelectorListsFriendsFiltersByNameAndReturnsTheCheckedOnes() throws Exception {
		app = Twxter.start().get();
		shadowOf(app).clickMenuItem(ViewIds.menu_item_newtweet);
		Twxter.waitForService();
		// The composer is the fragment on top of the stack, under the "oktoreplace" tag.
		ComposeTweetFragment composer = (ComposeTweetFragment) app.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		composer.getView().findViewById(ViewIds.composetweet_buttonContacts).performClick();
		// The request intent is kept so the result can be paired with it through receiveResult.
		Intent request = shadowOf(app).getNextStartedActivityForResult().intent;
		final FriendsSelectorActivity selector = Robolectric.buildActivity(FriendsSelectorActivity.class, request).setup().get();
		assertEquals(3, selector.getListAdapter().getCount()); // ben, chloe, dev, from the timeline
		ListView list = selector.getListView();
		// Idling lets the list lay out, so getChildAt returns row views.
		shadowOf(Looper.getMainLooper()).idle();
		// The test does not rely on row order, so the @dev row is found by its text.
		int dev = -1;
		for (int i = 0; i < 3; i++)
			if (TimelineTest.text(list.getChildAt(i), ViewIds.friendselector_row_usernameTextView).equals("@dev"))
				dev = i;
		list.performItemClick(list.getChildAt(dev), dev, 0);
		for (int i = 0; i < 3; i++) {
			// Binding the rows again shows the check on the tapped friend only.
			View row = selector.getListAdapter().getView(i, list.getChildAt(i), list);
			assertEquals(i == dev, ((CheckBox) row.findViewById(ViewIds.friendselector_row_selectedCheckBox)).isChecked());
		}

		RoboMenu menu = new RoboMenu(selector);
		selector.onCreateOptionsMenu(menu);
		// ActionBarSherlock wraps the action view in a collapsible frame.
		SearchView search = (SearchView) ((ViewGroup) menu.findItem(ViewIds.menu_item_search).getActionView()).getChildAt(0);
		// Filtering runs off the main thread, so until() waits for the single matching row.
		search.setQuery("chlo", false);
		until(() -> selector.getListAdapter().getCount() == 1);
		shadowOf(Looper.getMainLooper()).idle();
		// Row 0 of the filtered list is chloe; the check on dev survives the filter, as the result
		// holds both in tap order.
		list.performItemClick(list.getChildAt(0), 0, 0);

		selector.findViewById(ViewIds.peopleview_buttonOk).performClick();
		Intent result = shadowOf(selector).getResultIntent();
		// Names come back with their @ prefix, in the order they were tapped.
		assertEquals(Arrays.asList("@dev", "@chloe"), result.getStringArrayListExtra("selected_contacts"));
		shadowOf(app).receiveResult(request, Activity.RESULT_OK, result);
		// The composer appends each returned name followed by a space.
		assertEquals("@dev @chloe ", TweetTest.text(composer, ViewIds.composetweet_editTextTweet));
	}
}
