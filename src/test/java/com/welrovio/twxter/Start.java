package com.welrovio.twxter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovio.twxter.api.Twxter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: the Twitter stand-in and the app against it, under Robolectric. It prints each
 * activity that shows and its visible text. Run: mvn -B -q test -Dtest=Start [-Dport=8080]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Twxter.reset();
		// The server's address is printed so it can be reached while the run lasts.
		System.out.println("Twitter stand-in at " + Twxter.standIn().baseUrl() + "/1.1/");
		TwxterActivity app = Twxter.start().get();
		print(app, null);
		showStarted(app);
		// The licence check, held while the first screens showed, now runs.
		for (Runnable check : Twxter.held)
			Twxter.tasks.execute(check);
		// Waits for the check's work before listing what it started.
		Twxter.waitForService();
		showStarted(app);
	}

	/** Prints the activities that this one starts, and the ones they start. */
	static void showStarted(Activity activity) throws Exception {
		Intent next;
		while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
			// The last dialog before building is kept, so only a dialog that the new activity
			// shows gets printed.
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			Activity started = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			// Lets the started activity's service work finish before its text is read.
			Twxter.waitForService();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			print(started, dialog != before ? dialog : null);
			// Depth first: the activities started by this one are listed before the next sibling.
			showStarted(started);
		}
	}

	static void print(Activity activity, AlertDialog dialog) {
		System.out.println("Shows: " + activity.getClass().getSimpleName());
		StringBuilder text = new StringBuilder();
		collect(activity.getWindow().getDecorView(), text);
		if (dialog != null && dialog.isShowing()) {
			text.append(" | ").append(shadowOf(dialog).getMessage());
			for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE })
				text.append(" | [").append(dialog.getButton(button).getText()).append("]");
		}
		// substring(3) drops the " | " in front of the first piece.
		System.out.println("  " + (text.length() == 0 ? "(no text)" : text.substring(3)));
	}

	static void collect(View view, StringBuilder text) {
		// Hidden views are skipped together with all their children.
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			text.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' ').trim());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), text);
	}
}
