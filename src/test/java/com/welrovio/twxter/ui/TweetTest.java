/*
 * Opens tweets by tapping their Timeline rows and checks the tweet screen and the composer against
 * Twxter's data: the replied-to tweet, favourite, retweet, reply, quote, a new tweet, a camera
 * picture, a refused status, delete and hashtag links. setUp signs in and starts the app, keeping
 * the activity and its Timeline fragment. Helpers click a view or a dialog item and then wait on
 * Twxter's service, and top() finds whichever screen currently holds the "oktoreplace" tag.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * A tweet's screen, its actions, and writing a tweet, from a row tap in the Timeline tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TweetTest {
	TwxterActivity activity;
	/**
	 * The Timeline fragment found in setUp; helpers and tests read its rows after each action.
	 */
	TweetListFragment timeline;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
		activity = Twxter.start().get();
		timeline = (TweetListFragment) TimelineTest.tab(activity, 1);
	}

	/** Taps the row of the tweet in the Timeline tab and returns the screen it opens. */
	TweetViewerFragment open(long id) {
		ListView view = (ListView) timeline.listView.getRefreshableView();
		// An id not in the list gives -1 from indexOf, so the click misses every tweet row;
		// positions include header rows.
		view.performItemClick(view, TimelineTest.ids(timeline).indexOf(id) + view.getHeaderViewsCount(), 0);
		Twxter.waitForService();
		return (TweetViewerFragment) top();
	}

	Fragment top() {
		// Opened screens take the pager's "oktoreplace" tag, so this finds the latest one.
		return activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
	}

	static String text(Fragment fragment, int id) {
		return ((TextView) fragment.getView().findViewById(id)).getText().toString();
	}

	void click(Fragment fragment, int id) {
		fragment.getView().findViewById(id).performClick();
		// Every click waits on Twxter's service, so its result is in place before the caller
		// asserts.
		Twxter.waitForService();
	}

	static void choose(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Clicks the item at index which in the most recent AlertDialog; in these tests item 0
		// retweets and item 1 starts a quote.
		shadowOf(dialog).clickOnItem(which);
		Twxter.waitForService();
	}

	/** Writes the text in the open composer and taps Tweet. */
	void tweet(String text) {
		ComposeTweetFragment composer = (ComposeTweetFragment) top();
		((EditText) composer.getView().findViewById(ViewIds.composetweet_editTextTweet)).setText(text);
		click(composer, ViewIds.composetweet_buttonTweet);
	}

	@Test
	public void aTappedTweetShowsItsTextAuthorAndTheTweetItRepliesTo() {
		TweetViewerFragment viewer = open(17);
		assertEquals("@ben yes, see you there #android", text(viewer, ViewIds.tweetview_textViewTweet));
		assertEquals("Ana Lima", text(viewer, ViewIds.tweetview_textViewName));
		assertEquals("@ana", text(viewer, ViewIds.tweetview_textViewScreenName));
		View inReplyTo = viewer.getView().findViewById(ViewIds.tweetView_linearLayoutInReplyToContainer);
		TextView repliedText = (TextView) inReplyTo.findViewById(ViewIds.tweetview_textViewTweet);
		assertEquals("@ana are you coming to the meetup? #android", repliedText.getText().toString());
		assertEquals(View.VISIBLE, inReplyTo.findViewById(ViewIds.tweetView_relativeLayoutTweetContainer).getVisibility());
	}

	@Test
	public void favouriteAndUnfavouriteChangeTheStandInAndTheIcon() throws Exception {
		TweetViewerFragment viewer = open(18);
		ImageButton button = (ImageButton) viewer.getView().findViewById(ViewIds.tweetView_imageButtonFavourite);
		// The drawables are compared by identity with the viewer's own fields, so the icon must be
		// that exact object, not an equal copy.
		assertTrue(button.getDrawable() == viewer.unfavouriteDrawable);
		click(viewer, ViewIds.tweetView_imageButtonFavourite);
		assertTrue(Twxter.twitter(1).showStatus(18).isFavorited());
		assertTrue(button.getDrawable() == viewer.favouriteDrawable);
		click(viewer, ViewIds.tweetView_imageButtonFavourite);
		assertFalse(Twxter.twitter(1).showStatus(18).isFavorited());
		assertTrue(button.getDrawable() == viewer.unfavouriteDrawable);
	}

	@Test
	public void aRetweetReachesTheStandIn() throws Exception {
		click(open(18), ViewIds.tweetView_imageButtonRetweet);
		// Item 0 of the retweet dialog is the plain retweet.
		choose(0);
		assertTrue(Twxter.twitter(1).showStatus(18).isRetweetedByMe());
	}

	@Test
	public void aReplyAndAQuoteOpenTheComposerWithTheRightTextAndPost() throws Exception {
		click(open(18), ViewIds.tweetView_imageButtonReply);
		// A reply starts with the author's handle and a space, and the posted reply keeps the
		// in-reply-to id 18.
		assertEquals("@ben ", text(top(), ViewIds.composetweet_editTextTweet));
		tweet("@ben it was!");
		Status reply = Twxter.twitter(1).getUserTimeline().get(0);
		assertEquals("@ben it was!", reply.getText());
		assertEquals(18L, reply.getInReplyToStatusId());

		activity.getSupportFragmentManager().popBackStackImmediate();
		click(open(19), ViewIds.tweetView_imageButtonRetweet);
		// Item 1 quotes: the composer holds "RT", the handle and the text, and the posted quote is
		// not a reply, which twitter4j reports as -1.
		choose(1);
		assertEquals("RT @chloe Pastel de nata, finally #travel #food @ana", text(top(), ViewIds.composetweet_editTextTweet));
		tweet("RT @chloe Pastel de nata!");
		Status quote = Twxter.twitter(1).getUserTimeline().get(0);
		assertEquals("RT @chloe Pastel de nata!", quote.getText());
		assertEquals(-1L, quote.getInReplyToStatusId());
	}

	@Test
	public void aNewTweetAppearsInTheHomeTimeline() {
		shadowOf(activity).clickMenuItem(ViewIds.menu_item_newtweet);
		Twxter.waitForService();
		// An empty composer shows all 140 characters left.
		assertEquals("140", text(top(), ViewIds.composetweet_textViewCharacters));
		tweet("Hello from the composer");
		// The new tweet only shows after a pull-to-refresh of the timeline.
		TimelineTest.pull(timeline.listView);
		Twxter.waitForService();
		assertEquals("Hello from the composer", timeline.tweets.get(0).getText());
	}

	@Test
	public void aPictureFromTheCameraIsPostedWithTheTweetAndRemoveDropsIt() throws Exception {
		shadowOf(activity).clickMenuItem(ViewIds.menu_item_newtweet);
		Twxter.waitForService();
		Fragment composer = top();
		View preview = composer.getView().findViewById(ViewIds.composeTweet_imageViewPreview);
		// Two rounds: the first picture is removed again, hiding the preview, and the second is
		// kept, so exactly one media entity is posted.
		for (int i = 0; i < 2; i++) {
			click(composer, ViewIds.composetweet_buttonCamera);
			Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
			// A camera started without an output file returns a small bitmap in the "data" extra,
			// so the result carries a 2 by 2 bitmap there.
			shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
					new Intent().putExtra("data", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
			assertEquals(View.VISIBLE, preview.getVisibility());
			if (i == 0) {
				click(composer, ViewIds.composetweet_buttonRemove);
				assertEquals(View.GONE, preview.getVisibility());
			}
		}
		tweet("A picture");
		Status posted = Twxter.twitter(1).getUserTimeline().get(0);
		assertEquals("A picture", posted.getText());
		assertEquals(1, posted.getMediaEntities().length);
	}

	@Test
	public void aTweetTheStandInRefusesShowsItsError() {
		shadowOf(activity).clickMenuItem(ViewIds.menu_item_newtweet);
		Twxter.waitForService();
		// Builds 141 x characters: a new char array is all '\0', and each is replaced with 'x'.
		// That is one over the limit, so the post fails and its error is shown in a toast.
		tweet(new String(new char[141]).replace('\0', 'x'));
		assertEquals("Status is over 140 characters.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteRemovesTheOwnTweet() throws Exception {
		TweetViewerFragment viewer = open(17);
		// Tweet 17 is the signed-in user's own, so it shows Delete; tweet 18, checked at the end,
		// must not.
		assertEquals(View.VISIBLE, viewer.getView().findViewById(ViewIds.tweetView_imageButtonDelete).getVisibility());
		click(viewer, ViewIds.tweetView_imageButtonDelete);
		// Delete asks first, and the positive button confirms.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Twxter.waitForService();
		try {
			Twxter.twitter(1).showStatus(17);
			// Reached only if showStatus did not throw; a deleted status must answer 404.
			assertTrue("deleted", false);
		} catch (TwitterException e) {
			assertEquals(404, e.getStatusCode());
		}
		assertFalse(TimelineTest.ids(timeline).contains(17L));
		assertEquals(View.GONE, open(18).getView().findViewById(ViewIds.tweetView_imageButtonDelete).getVisibility());
	}

	@Test
	public void aHashtagLinkOpensTheSearchForIt() {
		TextView text = (TextView) open(19).getView().findViewById(ViewIds.tweetview_textViewTweet);
		Spanned spanned = (Spanned) text.getText();
		// The first link span in tweet 19's text is its first hashtag, #travel; clicking it must
		// start a search for it.
		TweetViewerFragment.CustomURLSpan[] links = spanned.getSpans(0, spanned.length(), TweetViewerFragment.CustomURLSpan.class);
		links[0].onClick(text);
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(TwitterSearchResultsActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEARCH, search.getAction());
		assertEquals("#travel", search.getStringExtra("query"));
	}
}
