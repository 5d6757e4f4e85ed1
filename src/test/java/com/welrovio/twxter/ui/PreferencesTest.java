/*
 * Opens the settings screen from the main activity's menu and walks every preference header,
 * checking each page's keys and the intents behind its special entries. The second test writes
 * theme and text size straight into the default shared preferences, then checks that rows bound
 * afterwards, in the Timeline tab and in a Mentions list opened through the navigator, use the new
 * size and the theme's colours.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovio.twxter.AttrIds;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preference pages, and a changed theme and text size in the tweet lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	@Test
	public void eachPreferencePageOpensWithItsKeys() {
		TwxterActivity app = Twxter.start().get();
		shadowOf(app).clickMenuItem(ViewIds.menu_settings);
		// The menu click records the started intent, which then builds the PreferencesActivity.
		Intent intent = shadowOf(app).getNextStartedActivity();
		PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
		ListView headers = preferences.getListView();
		// One key list per header in display order; the third page has no key to check, only the
		// intent of its first entry.
		List<List<String>> keys = Arrays.asList(
				Arrays.asList("theme", "textSize", "enableLightFont", "enableFastScroll", "enableWindowAnimation"),
				Arrays.asList("enableSMS", "twitterNumber", "preventDuplicateNotifications"),
				Arrays.<String> asList(),
				Arrays.asList("useProxy", "proxyAddress", "proxyPort", "proxyPasword"));
		// The header count must equal the number of key lists, so an added or removed page fails
		// here.
		assertEquals(keys.size(), headers.getAdapter().getCount());
		for (int i = 0; i < keys.size(); i++) {
			headers.performItemClick(headers.getChildAt(i), i, 0);
			// Fragment transactions run asynchronously; executing them now makes the chosen page
			// the first fragment.
			preferences.getFragmentManager().executePendingTransactions();
			PreferenceFragment fragment = (PreferenceFragment) preferences.getFragmentManager().getFragments().get(0);
			for (String key : keys.get(i))
				assertNotNull(key, fragment.findPreference(key));
			if (i == 1)
				assertEquals("enable", fragment.getPreferenceScreen().getPreference(3).getIntent().getStringExtra("Action"));
			if (i == 2)
				assertEquals("com.welrovio.twxter.database.FriendsDatabaseSyncActivity",
						fragment.getPreferenceScreen().getPreference(0).getIntent().getComponent().getClassName());
		}
	}

	@Test
	public void aChangedThemeAndTextSizeShowInTheTweetLists() {
		TwxterActivity app = Twxter.start().get();
		TweetListFragment timeline = (TweetListFragment) TimelineTest.tab(app, 1);
		// commit() writes synchronously, so rows bound from here on read the new values; the text
		// size is stored as a string.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("theme", "1").putString("textSize", "18.0f").commit();
		// A fresh row bound with no view to recycle, so it reads the new settings.
		View row = timeline.adapter.getView(0, null, timeline.listView.getRefreshableView());
		assertEquals(18f, ((TextView) row.findViewById(ViewIds.tweetlistview_row_textViewTweet)).getTextSize(), 0.01);

		app.getNavigator().showTweetList(TimelineType.Mentions, new android.os.Bundle());
		Twxter.waitForService();
		// showTweetList puts the Mentions list on top under the "oktoreplace" tag.
		TweetListFragment mentions = (TweetListFragment) app.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		row = mentions.adapter.getView(0, null, mentions.listView.getRefreshableView());
		assertEquals(18f, ((TextView) row.findViewById(ViewIds.tweetlistview_row_textViewTweet)).getTextSize(), 0.01);
		// Theme "1" is checked through the colour it gives the solidBackgroundPrimary attribute in
		// the row's own context.
		TypedArray theme = row.getContext().obtainStyledAttributes(new int[] { AttrIds.solidBackgroundPrimary });
		assertEquals(0xFF1A1A1A, theme.getColor(0, 0));
		// A TypedArray must be recycled after use.
		theme.recycle();
	}
}
