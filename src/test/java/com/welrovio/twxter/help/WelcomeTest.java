/*
 * Walks through the welcome activity's six slides. Back moves the pager one slide back; the third
 * slide's tweet demo shows a chain of ShowcaseView overlays that a tap on the marked view
 * advances; and Done on the last slide starts LoginActivity and finishes. showcase finds the
 * current overlay among the decor view's children, and tapOn gives it a down/up pair at the centre
 * of the marked view.
 */
package com.welrovio.twxter.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.espiandev.showcaseview.ShowcaseView;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The welcome slides: paging, Back, the tweet demo's showcase steps, and Done.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	static ShowcaseView showcase(WelcomeActivity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		for (int i = 0; i < decor.getChildCount(); i++)
			if (decor.getChildAt(i) instanceof ShowcaseView)
				return (ShowcaseView) decor.getChildAt(i);
		// Null when no overlay is attached, which the test uses to see that the chain of steps has
		// ended.
		return null;
	}

	/** Taps the showcase's overlay on the view it marks. */
	static void tapOn(ShowcaseView overlay, View target) {
		Rect bounds = new Rect();
		target.getGlobalVisibleRect(bounds);
		// Down and up at the same point, 50 ms apart, so the overlay sees a tap rather than a
		// drag.
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
		// The overlay's reaction is posted, so the looper runs before the next overlay is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theSlidesPageThroughAndTheShowcaseStepsAdvanceOnATap() {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(ViewIds.generic_viewpagerwithindicator_viewPager);
		assertEquals(6, pager.getAdapter().getCount());
		pager.setCurrentItem(1);
		// Back on slide 1 returns to slide 0 instead of leaving the activity.
		activity.onBackPressed();
		assertEquals(0, pager.getCurrentItem());

		pager.setCurrentItem(2);
		// Idling lets the demo page be built and its first overlay be attached.
		shadowOf(Looper.getMainLooper()).idle();
		TweetDemoFragment demo = (TweetDemoFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
		ShowcaseView first = showcase(activity);
		assertTrue(first != null);
		tapOn(first, demo.includeView);
		ShowcaseView second = showcase(activity);
		// The tap replaces the first overlay with a new one and advances the step count to 1.
		assertTrue(second != null && second != first);
		assertEquals(1, demo.stepIndex);
		tapOn(second, demo.sourceTextView);
		// The second tap ends the chain: no overlay is left and two steps are counted.
		assertEquals(null, showcase(activity));
		assertEquals(2, demo.stepIndex);

		// Index 5 is the last of the six slides, the one that holds Done.
		pager.setCurrentItem(5);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(ViewIds.help_slidedone_buttonDone).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
