/*
 * Exercises the profile screen and the lists it opens, against data seeded into Twxter, with a
 * reset, signed-in session per test. Helpers start the main activity with its Timeline tab, open a
 * profile either by tapping a tweet row's avatar or by screen name through the navigator, and
 * click views, waiting on Twxter.waitForService after each step. After each navigation the test
 * reads the fragment on top of the stack under the "oktoreplace" tag, and popBackStackImmediate
 * returns to the profile between lists. Assertions look at shown text, the fragments' own fields
 * and the friendships that Twxter reports by user id.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import twitter4j.User;

/**
 * Profiles, follow, followers and following, a user's tweets and favourites, and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	/**
	 * Set by start() and read by the helpers below, so start() must run first.
	 */
	TwxterActivity activity;
	TweetListFragment timeline;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	void start() {
		activity = Twxter.start().get();
		timeline = (TweetListFragment) TimelineTest.tab(activity, 1);
	}

	Fragment top() {
		// The screen just opened is found under this tag.
		return activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
	}

	/** Taps the avatar on the row of the tweet in the Timeline tab. */
	ProfileViewerFragment openAuthorOf(long tweetId) {
		ListView view = (ListView) timeline.listView.getRefreshableView();
		// The row's position is the tweet's index in the Timeline's id list, bound fresh with no
		// view to recycle.
		View row = timeline.adapter.getView(TimelineTest.ids(timeline).indexOf(tweetId), null, view);
		row.findViewById(ViewIds.tweetlistview_row_contactImageView).performClick();
		Twxter.waitForService();
		return (ProfileViewerFragment) top();
	}

	/** Opens a profile by screen name, as a tapped mention does. */
	ProfileViewerFragment openByName(String screenName) {
		// -1L is passed as the user id along with the screen name.
		activity.getNavigator().showProfile(-1L, screenName);
		Twxter.waitForService();
		return (ProfileViewerFragment) top();
	}

	void click(Fragment fragment, int id) {
		fragment.getView().findViewById(id).performClick();
		Twxter.waitForService();
	}

	@Test
	public void aProfileShowsTheUserTheTwoLatestTweetsAndTheRelationship() throws Exception {
		start();
		// Tweet 19 is chloe's, so her profile is the one read below.
		ProfileViewerFragment profile = openAuthorOf(19);
		assertEquals("Chloe Martin", TweetTest.text(profile, ViewIds.profileViewer_textViewName));
		assertEquals("@chloe", TweetTest.text(profile, ViewIds.profileViewer_textViewScreenName));
		assertEquals("Photos and travel", TweetTest.text(profile, ViewIds.profileViewer_textViewBio));
		assertEquals("Paris", TweetTest.text(profile, ViewIds.profileViewer_textViewLocation));
		assertEquals("3", TweetTest.text(profile, ViewIds.profileViewer_textViewTweetsCount));
		assertEquals("1", TweetTest.text(profile, ViewIds.profileViewer_textViewFollowersCount));
		assertEquals("1", TweetTest.text(profile, ViewIds.profileViewer_textViewFollowingCount));
		View first = profile.getView().findViewById(ViewIds.profileViewer_tweetView1);
		View second = profile.getView().findViewById(ViewIds.profileViewer_tweetView2);
		// The two newest tweets, newest first.
		assertEquals("Pastel de nata, finally #travel #food @ana", TimelineTest.text(first, ViewIds.tweetlistview_row_textViewTweet));
		assertEquals("Packing for Lisbon next week #travel @ana", TimelineTest.text(second, ViewIds.tweetlistview_row_textViewTweet));
		assertEquals("You follow Chloe Martin", TweetTest.text(profile, ViewIds.profileViewer_TextViewFollowStatus));
		assertEquals("Following", TweetTest.text(profile, ViewIds.profileViewer_buttonFollow));
		// The banner comes from the stand-in on the image loader's own threads.
		for (int i = 0; i < 100 && !(profile.informationFrame.getBackground() instanceof BitmapDrawable); i++) {
			Thread.sleep(50);
			Twxter.waitForService();
		}
		// Fails if the banner has not loaded within 100 tries of about 50 ms each.
		assertTrue(profile.informationFrame.getBackground() instanceof BitmapDrawable);
	}

	@Test
	public void aProfileCachedUnderAnotherLanguageShowsFromTheCache() {
		// The default locale is changed for this test and restored in finally, so later tests keep
		// the usual one.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			start();
			assertEquals("Chloe Martin", TweetTest.text(openAuthorOf(19), ViewIds.profileViewer_textViewName));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void followThenUnfollowChangeTheFriendshipAndTheButton() throws Exception {
		start();
		// eve starts out unfollowed, so the button reads Follow.
		ProfileViewerFragment profile = openByName("eve");
		assertEquals("Follow", TweetTest.text(profile, ViewIds.profileViewer_buttonFollow));
		click(profile, ViewIds.profileViewer_buttonFollow);
		// The friendship from user 1 to user 5 now holds the follow.
		assertTrue(Twxter.twitter(1).showFriendship(1, 5).isSourceFollowingTarget());
		assertEquals("Following", TweetTest.text(profile, ViewIds.profileViewer_buttonFollow));

		// A second click does not unfollow at once: it opens a confirmation, and the follow holds
		// until its positive button is pressed.
		click(profile, ViewIds.profileViewer_buttonFollow);
		assertTrue(Twxter.twitter(1).showFriendship(1, 5).isSourceFollowingTarget());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Twxter.waitForService();
		assertFalse(Twxter.twitter(1).showFriendship(1, 5).isSourceFollowingTarget());
		assertEquals("Follow", TweetTest.text(profile, ViewIds.profileViewer_buttonFollow));
	}

	@Test
	public void theSmsNotificationsToggleReachesTheFriendship() throws Exception {
		start();
		ProfileViewerFragment profile = openAuthorOf(18);
		click(profile, ViewIds.profileViewer_imageButtonOptions);
		// The first option enables SMS notifications, after which its label reads Disable.
		TweetTest.choose(0);
		assertTrue(Twxter.twitter(1).showFriendship(1, 2).isSourceNotificationsEnabled());
		assertEquals("Disable SMS notifications", profile.optionLabels[0]);
		assertEquals("Report for spam", profile.optionLabels[1]);
	}

	@Test
	public void aUsersTweetsAndFavouritesList() {
		start();
		ProfileViewerFragment profile = openAuthorOf(18);
		click(profile, ViewIds.profileView_linearLayoutTweets);
		// The author's tweets, newest first.
		assertEquals("[22, 18, 15, 11]", TimelineTest.ids((TweetListFragment) top()).toString());
		// Pops back to the profile before opening the next list.
		activity.getSupportFragmentManager().popBackStackImmediate();
		click(profile, ViewIds.profileViewer_relativeLayoutFavourites);
		assertEquals("[14]", TimelineTest.ids((TweetListFragment) top()).toString());
	}

	@Test
	public void followersAndFollowingListAndPageOn() throws Exception {
		// Seeds 25 users with ids 3000 to 3024, each following user 4, the author of tweet 13.
		for (int i = 0; i < 25; i++)
			Twxter.load("user\t" + (3000 + i) + "\tfan" + i + "\tFan " + i, "follow\t" + (3000 + i) + "\t4");
		start();
		ProfileViewerFragment profile = openAuthorOf(13);
		click(profile, ViewIds.profileViewer_relativeLayoutFollowers);
		PeopleFragment followers = (PeopleFragment) top();
		// The first page holds 20 followers.
		assertEquals(20, followers.people.size());
		TimelineTest.scrollToEnd(followers.listView);
		Twxter.waitForService();
		// Scrolling to the end loads the second page: 29 is the 25 seeded fans plus user 4's
		// earlier followers, and the last fan seeded comes last.
		assertEquals(29, followers.people.size());
		assertEquals("fan24", ((User) followers.people.get(28)).getScreenName());
		// Past the last page (cursor 0) comes an empty page, and the loading footer goes.
		TimelineTest.scrollToEnd(followers.listView);
		Twxter.waitForService();
		assertEquals(29, followers.people.size());
		ListView view = followers.listView.getRefreshableView();
		// The loading footer is the first view after the data rows.
		View footer = view.getAdapter().getView(view.getCount() - view.getFooterViewsCount(), null, view);
		assertEquals(View.GONE, footer.getVisibility());

		activity.getSupportFragmentManager().popBackStackImmediate();
		click(profile, ViewIds.profileViewer_relativeLayoutFollowing);
		PeopleFragment following = (PeopleFragment) top();
		// User 4 follows only ana.
		assertEquals(1, following.people.size());
		assertEquals("ana", ((User) following.people.get(0)).getScreenName());
	}

	@Test
	public void listsShowAndAListsTimelineShowsItsMembersTweets() {
		start();
		// The own-profile menu item opens the signed-in user's profile, ana's.
		shadowOf(activity).clickMenuItem(ViewIds.menu_item_viewprofile);
		Twxter.waitForService();
		ProfileViewerFragment profile = (ProfileViewerFragment) top();
		assertEquals("@ana", TweetTest.text(profile, ViewIds.profileViewer_textViewScreenName));
		click(profile, ViewIds.profileViewer_relativeLayoutLists);
		UserListsFragment lists = (UserListsFragment) top();
		assertEquals(1, lists.items.size());
		View row = lists.adapter.getView(0, null, lists.listView.getRefreshableView());
		assertEquals("Friends", TimelineTest.text(row, ViewIds.listviewer_row_textViewListName));
		assertEquals("3 Members", TimelineTest.text(row, ViewIds.listviewer_row_textViewMemberCount));
		ListView view = lists.listView.getRefreshableView();
		// The first list row sits after the header rows.
		view.performItemClick(view, view.getHeaderViewsCount(), 0);
		Twxter.waitForService();
		// The list's timeline holds its members' tweets, newest first.
		assertEquals("[22, 21, 19, 18, 16, 15, 13, 12, 11]", TimelineTest.ids((TweetListFragment) top()).toString());
	}

	@Test
	public void aScreenNameTheStandInDoesNotKnowShowsTheError() {
		start();
		ProfileViewerFragment profile = openByName("nobody");
		// An unknown screen name shows the error as a toast and leaves the profile fragment added.
		assertEquals("User not found.", ShadowToast.getTextOfLatestToast());
		assertTrue(profile.isAdded());
	}
}
