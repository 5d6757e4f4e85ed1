/*
 * Builds the about screen through Robolectric's full activity life cycle and checks that its
 * paragraph starts with the app name and carries the version name and build number.
 */
package com.welrovio.twxter.ui;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welrovio.twxter.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	@Test
	public void showsTheAppNameAndTheManifestVersion() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		String text = ((TextView) activity.findViewById(ViewIds.about_textViewParagraph)).getText().toString();
		// The paragraph text is passed as the assertion message, so a failure prints what the
		// screen actually said.
		assertTrue(text, text.startsWith("Twxter"));
		assertTrue(text, text.contains("Version 1.0 (build 0)"));
	}
}
