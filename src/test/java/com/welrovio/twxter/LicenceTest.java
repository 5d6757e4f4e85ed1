/*
 * Starts the main activity after resetting Twxter and signing in, then checks that the Twitter
 * service is gone or shut down and that the next activity started is LCFActivity. The licence
 * screen is built twice from that same intent: the first time to check the dialog's message and
 * that the positive button opens the market page, the second time to check that the negative
 * button finishes the screen.
 */
package com.welrovio.twxter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.api.Twxter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The licence check that TwxterActivity starts: the stand-in refuses, and the licence screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
	@Before
	public void setUp() throws Exception {
		// Reset comes before signIn, so state from earlier tests does not carry over.
		Twxter.reset();
		Twxter.signIn();
	}

	@Test
	public void theStartEndsOnTheLicenceScreenWithItsTwoButtonsWorking() {
		TwxterActivity app = Robolectric.buildActivity(TwxterActivity.class).setup().get();
		// Lets the background service work finish before the service's state is checked.
		Twxter.waitForService();
		// Either no instance at all or an instance whose executor is shut down counts as stopped.
		assertTrue(TwitterService.getInstance() == null || isShutdown());
		Intent licence = shadowOf(app).getNextStartedActivity();
		assertEquals(LCFActivity.class.getName(), licence.getComponent().getClassName());

		LCFActivity screen = Robolectric.buildActivity(LCFActivity.class, licence).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(StringIds.license), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the click posted to the main looper, so the started intent is recorded before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent play = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("market://details?id=com.welrovio.twxter", play.getData().toString());

		// A fresh screen from the same intent, because the first one has already acted on its
		// positive button.
		screen = Robolectric.buildActivity(LCFActivity.class, licence).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	/**
	 * Reads the private executor field by reflection; if that field is renamed or removed, the
	 * test fails with an IllegalStateException rather than on an assertion.
	 */
	static boolean isShutdown() {
		try {
			java.lang.reflect.Field executor = TwitterService.class.getDeclaredField("executor");
			executor.setAccessible(true);
			return ((java.util.concurrent.ExecutorService) executor.get(TwitterService.getInstance())).isShutdown();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
