/*
 * Builds the mobile setup screen after a reset, sign-in and start of the main activity, then fills
 * in or skips its form. The tests check what it wrote to the default shared preferences and that
 * it finishes: Go stores the entered number under twitterNumber and the SMS box under enableSMS,
 * while Skip closes with no number stored.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.Twxter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mobile setup shown after sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupMobileTest {
	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
		Twxter.start();
	}

	@Test
	public void goSavesTheNumberAndSmsAndCloses() {
		SetupMobileActivity setup = Robolectric.buildActivity(SetupMobileActivity.class).setup().get();
		((EditText) setup.findViewById(ViewIds.editText1)).setText("40404");
		((CheckBox) setup.findViewById(ViewIds.setup_checkBoxEnableSMS)).setChecked(true);
		// Go must store the number and the SMS choice, then finish the activity.
		setup.findViewById(ViewIds.setup_buttonGo).performClick();
		assertEquals("40404", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getString("twitterNumber", ""));
		// The box was checked, so enableSMS reads true; the false default would show that nothing
		// was written.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("enableSMS", false));
		assertTrue(setup.isFinishing());
	}

	@Test
	public void skipCloses() {
		SetupMobileActivity setup = Robolectric.buildActivity(SetupMobileActivity.class).setup().get();
		setup.findViewById(ViewIds.setup_textViewSkip).performClick();
		assertTrue(setup.isFinishing());
		// Skip stores no number, so the empty-string default comes back.
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getString("twitterNumber", ""));
	}
}
