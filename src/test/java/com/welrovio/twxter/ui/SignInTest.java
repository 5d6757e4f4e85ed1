/*
 * Drives sign-in from a fresh start of TwxterActivity through LoginActivity, with the test acting
 * as the browser: it fetches the authorize URL itself and hands the redirect back as a new intent.
 * setUp checks the start order (app, then LoginActivity, then WelcomeActivity). Each test taps the
 * login button and calls Twxter.waitForService after every step that hands off work, before
 * asserting.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;
import com.welrovio.twxter.help.WelcomeActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from TwxterActivity through the stand-in; the test plays the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	ActivityController<TwxterActivity> app;
	ActivityController<LoginActivity> login;

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		app = Twxter.start();
		// With no saved token, the app's first started activity must be LoginActivity, and that
		// same intent then builds it.
		Intent intent = shadowOf(app.get()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void signInSavesTheTokenAndOpensTheFourTabs() throws Exception {
		login.get().findViewById(ViewIds.login_loginButton).performClick();
		Twxter.waitForService();
		Intent browser = shadowOf(login.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// The test does the browser's part: it opens the authorize URL itself and turns off
		// redirects, so the 302 and its Location header stay readable.
		HttpURLConnection authorize = (HttpURLConnection) new URL(browser.getData().toString()).openConnection();
		authorize.setInstanceFollowRedirects(false);
		assertEquals(302, authorize.getResponseCode());
		// Hands the redirect target back the way a browser would, through onNewIntent.
		login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(authorize.getHeaderField("Location"))));
		Twxter.waitForService();
		assertTrue(login.get().isFinishing());
		// Twitter access tokens start with the user's numeric id and a hyphen, so this checks that
		// the saved token belongs to user 1; a missing token reads as "" and fails.
		assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("twitterPrefs", 0)
				.getString("accessToken", "").split("-")[0]);

		// Pausing and resuming the app is the return from the login screen; afterwards it must
		// show the four-tab pager on TIMELINE and start SetupMobileActivity.
		app.pause().resume();
		Twxter.waitForService();
		ViewPagerFragment pager = (ViewPagerFragment) app.get().getSupportFragmentManager().findFragmentByTag("oktoreplace");
		assertEquals(4, pager.viewPager.getAdapter().getCount());
		assertEquals("TIMELINE", pager.viewPager.getAdapter().getPageTitle(pager.viewPager.getCurrentItem()));
		assertEquals(SetupMobileActivity.class.getName(),
				shadowOf(app.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aSignInCancelledOnTwittersPageLeavesTheLoginScreenWithAMessage() throws Exception {
		login.get().findViewById(ViewIds.login_loginButton).performClick();
		Twxter.waitForService();
		// Twitter redirects a cancelled authorization to the callback with denied set to the
		// request token, so this builds that URL from the token the screen holds.
		login.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LoginTask.CALLBACK_URL + "?denied="
				+ login.get().requestToken.getToken())));
		Twxter.waitForService();
		assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
		assertFalse(login.get().isFinishing());
		assertTrue(login.get().findViewById(ViewIds.login_loginButton).isEnabled());
	}

	@Test
	public void aRefusedRequestTokenLeavesTheLoginScreenWithAMessage() throws Exception {
		// This loaded record makes the request-token step fail, as the assertions below expect.
		Twxter.load("app\tanother-app");
		login.get().findViewById(ViewIds.login_loginButton).performClick();
		Twxter.waitForService();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
		// No browser is opened, the progress bar is hidden again and the button is re-enabled, so
		// the user can retry.
		assertEquals(null, shadowOf(login.get()).getNextStartedActivity());
		assertFalse(login.get().isFinishing());
		assertEquals(View.GONE, login.get().findViewById(ViewIds.login_progressBar1).getVisibility());
		assertTrue(login.get().findViewById(ViewIds.login_loginButton).isEnabled());
	}
}
