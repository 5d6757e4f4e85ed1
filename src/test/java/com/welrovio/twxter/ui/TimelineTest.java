package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
	}

	@Test
	public void listsTheHomeTimelineNewestFirst() {
		TwxterActivity activity = Twxter.start().get();
		ViewPagerFragment pager = (ViewPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		TweetListFragment timeline = (TweetListFragment) ((FragmentPagerAdapter) pager.viewPager.getAdapter()).getItem(1);
		assertEquals(22L, timeline.tweets.get(0).getId());
	}
}
