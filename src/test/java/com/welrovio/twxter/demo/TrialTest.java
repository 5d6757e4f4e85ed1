/*
 * Checks the demo build's trial flow once the trial has run out. Launching the demo starts the
 * main activity and then the promo screen, whose buttons lead to the store or to the extend-trial
 * screen. The extend-trial screen sends a promo code to the trial server either after a tweet
 * carrying the app's tag or from a key dialog that opens on the sixth tap of its icon. setUp
 * resets shared state, signs in, zeroes the static PromoFlags and starts the main app with its
 * licence check held.
 */
package com.welrovio.twxter.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.api.Twxter;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The demo's trial: its start against the trial server's stand-in, the promo screen and the
 * trial extension. The trial is over, and stays so.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {
	TwxterActivity app;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
		// The flags are static, so they are zeroed to keep one test's earned promo from reaching
		// the next.
		PromoFlags.promo1 = PromoFlags.promo2 = PromoFlags.promo3 = 0;
		app = Twxter.start().get();
	}

	/**
	 * Types the answer, presses OK, runs the click handlers on the main looper, then waits for the
	 * tweet and the trial-server calls they start.
	 */
	static void answer(EditText input, String text) {
		input.setText(text);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Twxter.waitForService();
	}

	@Test
	public void theDemoStartEndsOnThePromoScreenWithNoDaysAndKeepUsingDisabled() {
		TwxterDemoActivity demo = Robolectric.buildActivity(TwxterDemoActivity.class).setup().get();
		// The demo's first act is to start the main app; the promo screen comes only after the
		// service work ends.
		assertEquals(TwxterActivity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
		Twxter.waitForService();
		Intent promo = shadowOf(demo).getNextStartedActivity();
		assertEquals(TwxterPromoActivity.class.getName(), promo.getComponent().getClassName());
		TwxterPromoActivity screen = Robolectric.buildActivity(TwxterPromoActivity.class, promo).setup().get();
		// With the trial over, zero days are shown and Keep Using stays disabled.
		assertEquals("0 days left in your trial", ((TextView) screen.findViewById(R.id.textViewDaysLeft)).getText().toString());
		assertFalse(screen.findViewById(R.id.buttonKeepUsing).isEnabled());
		screen.findViewById(R.id.buttonGoToGooglePlay).performClick();
		// The store button opens the market link for the app's package.
		assertEquals("market://details?id=com.welrovio.twxter", shadowOf(screen).getNextStartedActivity().getData().toString());
		screen.findViewById(R.id.buttonExtendTrial).performClick();
		assertEquals(ExtendTrialActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aTweetWithTheTagReachesBothServersAndOneWithoutIsNotSent() throws Exception {
		ExtendTrialActivity extend = Robolectric.buildActivity(ExtendTrialActivity.class).setup().get();
		extend.findViewById(R.id.extendTrial_buttonTweet).performClick();
		// Without the tag nothing is posted: the user's newest tweet is still the one already in
		// the server's data.
		answer((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(1234567), "Trying out a new app");
		assertEquals(0, Twxter.twitter(1).getUserTimeline().get(0).getText().indexOf("@ben yes"));

		extend.findViewById(R.id.extendTrial_buttonTweet).performClick();
		answer((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(1234567), "Trying out #Twxter");
		// The tagged text is posted unchanged, which earns promo code "3" on the trial server.
		assertEquals("Trying out #Twxter", Twxter.twitter(1).getUserTimeline().get(0).getText());
		assertEquals(Arrays.asList("3"), Twxter.trialStandIn().promoCodes());
		// The earned promo is recorded in promo3, and the tweet button is then disabled so it
		// cannot be earned twice.
		assertEquals(1, PromoFlags.promo3);
		assertFalse(extend.findViewById(R.id.extendTrial_buttonTweet).isEnabled());
	}

	@Test
	public void theKeyDialogSendsAKeyOfMoreThanSixCharactersAsThePromoCode() throws Exception {
		ExtendTrialActivity extend = Robolectric.buildActivity(ExtendTrialActivity.class).setup().get();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// Five taps leave the latest dialog unchanged; the key dialog needs a sixth.
		for (int i = 0; i < 5; i++)
			extend.findViewById(R.id.extendTrial_imageButtonIcon).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);
		extend.findViewById(R.id.extendTrial_imageButtonIcon).performClick();
		// A five-character key is too short, so nothing is sent and the trial server records only
		// the later key.
		answer((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(123456), "short");
		extend.findViewById(R.id.extendTrial_imageButtonIcon).performClick();
		answer((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(123456), "PROMO-2013");
		assertEquals(Arrays.asList("PROMO-2013"), Twxter.trialStandIn().promoCodes());
	}
}
