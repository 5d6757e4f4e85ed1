/*
 * Exercises SMS as a second path to Twitter, with Robolectric's SmsManager and notification
 * shadows acting as the device. Offline posts go out by SMS to the configured Twitter number only
 * after a confirmation activity, and the enable/disable activity texts ON or OFF. Received
 * messages from that number become notifications, and also cached tweets or direct messages that
 * the app shows when it is restarted offline. setUp stores the number, turns SMS on and clears the
 * last sent message, so each test sees only its own sends. pdu builds incoming messages, and
 * receive broadcasts them.
 */
package com.welrovio.twxter.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ListAdapter;

import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.api.Twxter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Tweeting and receiving by SMS; Robolectric's SMS shadows are the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {
	/**
	 * Both the destination of outgoing SMS and the only sender whose messages are treated as
	 * Twitter's.
	 */
	static final String TWITTER = "40404";

	@Before
	public void setUp() throws Exception {
		Twxter.reset();
		Twxter.signIn();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("twitterNumber", TWITTER).putBoolean("enableSMS", true).commit();
		// SmsManager's shadow outlives tests, so its last sent message is cleared.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	/** A GSM deliver PDU of a UCS-2 message from the number. */
	static byte[] pdu(String from, String body) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0); // no service centre
		pdu.write(0x04); // SMS-DELIVER
		// The address length counts digits, not bytes.
		pdu.write(from.length());
		pdu.write(0x81);
		// Digits are packed two per byte, low nibble first, with 0xF padding an odd count: "12345"
		// gives 0x21, 0x43, 0xF5.
		for (int i = 0; i < from.length(); i += 2)
			pdu.write((i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF) << 4 | from.charAt(i) - '0');
		pdu.write(0); // protocol
		pdu.write(0x08); // UCS-2
		// The seven bytes fill the deliver PDU's service-centre timestamp field.
		pdu.write(new byte[] { 0x62, 0x21, 0x21, 0, 0, 0, 0 }, 0, 7);
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		// For UCS-2 the length counts octets, two per character of the UTF-16BE text.
		pdu.write(text.length);
		pdu.write(text, 0, text.length);
		return pdu.toByteArray();
	}

	static void receive(String from, String body) {
		// The "pdus" extra holds one PDU per message part. setPackage keeps the broadcast to this
		// app's receivers.
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { pdu(from, body) })
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		RuntimeEnvironment.getApplication().sendOrderedBroadcast(sms, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Notification notification(int id) {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Null when no notification with that id was posted.
		return shadowOf(manager).getNotification(id);
	}

	/** Opens the confirmation that SmsSender starts, and answers it. */
	static void confirm(Activity from, boolean send) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(SendSMSNotificationActivity.class.getName(), intent.getComponent().getClassName());
		// Building the activity shows its dialog, which becomes the latest AlertDialog answered
		// next.
		Robolectric.buildActivity(SendSMSNotificationActivity.class, intent).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(send ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void offlineATweetIsSentBySmsAfterConfirmationAndDismissSendsNothing() {
		TwxterActivity app = Twxter.start().get();
		Twxter.online(false);
		TwitterService.getInstance().postTweetWithMedia("Lost my signal #sms", -1, null);
		Twxter.waitForService();
		confirm(app, false);
		// Dismissing the confirmation sends nothing.
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

		// The same post, confirmed this time, goes by SMS to the Twitter number with the text
		// unchanged.
		TwitterService.getInstance().postTweetWithMedia("Lost my signal #sms", -1, null);
		Twxter.waitForService();
		confirm(app, true);
		assertEquals(TWITTER, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("Lost my signal #sms", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
	}

	@Test
	public void enableAndDisableSendOnAndOff() {
		for (String action : new String[] { "enable", "disable" }) {
			EnableDisableSMSActivity activity = Robolectric.buildActivity(EnableDisableSMSActivity.class,
					new Intent().putExtra("Action", action)).setup().get();
			// The activity finishes at once, having only started the confirmation.
			assertTrue(activity.isFinishing());
			confirm(activity, true);
			// Enable sends ON and disable sends OFF.
			assertEquals(action.equals("enable") ? "ON" : "OFF", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		}
	}

	/** The adapter items of a tab's list. */
	static ListAdapter tab(TwxterActivity app, int index) {
		Fragment pager = app.getSupportFragmentManager().findFragmentByTag("oktoreplace");
		ViewPager viewPager = (ViewPager) pager.getView().findViewById(ViewIds.generic_viewpagerwithindicator_viewPager);
		View page = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(index).getView();
		// Tab 1 holds the timeline list; the other tab used here holds direct-message threads,
		// under a different view id.
		int list = index == 1 ? ViewIds.pullToRefreshListView : ViewIds.directmessagethreadlayout_pullToRefreshListView;
		return ((AdvancedPullToRefreshListView) page.findViewById(list)).getRefreshableView().getAdapter();
	}

	/** Starts the app again, offline, so the tabs read the caches. */
	static TwxterActivity restartOffline() throws Exception {
		// A fresh reset and start, offline, make the app read back what the SMS receiver cached.
		Twxter.reset();
		Twxter.signIn();
		Twxter.online(false);
		return Twxter.start().get();
	}

	@Test
	public void aTweetBySmsShowsInTheHomeTimelineWithANotification() throws Exception {
		// The app is run and torn down, so the messages arrive with no activity showing.
		Twxter.start().pause().stop().destroy();
		Twxter.waitForService();
		receive("12345", "@ben: Not from Twitter");
		// A message from another number raises no tweet notification.
		assertNull(notification(321));
		receive(TWITTER, "1/2: @ben: Half a");
		// The two parts, "1/2" and "2/2", are joined into one tweet, "Half and half @ana". Its
		// mention of the user raises notification 322.
		receive(TWITTER, "2/2: nd half @ana");
		assertEquals("@ben mentioned you", notification(322).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		receive(TWITTER, "@dev: Hello by SMS");
		// The tweet keeps its body as received, from after the colon.
		assertEquals("@dev:  Hello by SMS", notification(321).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		ListAdapter timeline = tab(restartOffline(), 1);
		// Items 1 and 2 are the SMS tweets, newest first, marked with the SMS source. The item
		// after them is the server's newest tweet, id 22.
		ReceivedTweet newest = (ReceivedTweet) timeline.getItem(1);
		assertEquals(" Hello by SMS", newest.getText());
		// The display name comes from the sender's handle, which the SMS itself does not carry.
		assertEquals("Dev Patel", newest.getDisplayName());
		assertEquals(TweetSource.SMS, newest.getSource());
		assertEquals(" Half and half @ana", ((ReceivedTweet) timeline.getItem(2)).getText());
		assertEquals(22L, ((ReceivedTweet) timeline.getItem(3)).getId());
	}

	@Test
	public void aDirectMessageBySmsShowsInTheMessagesTab() throws Exception {
		Twxter.start().pause().stop().destroy();
		Twxter.waitForService();
		// The "Direct from" prefix makes this a direct message, not a tweet, so notification 322
		// reads as a message.
		receive(TWITTER, "Direct from @ben: Call me");
		assertEquals("@ben sent you a message", notification(322).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		ListAdapter threads = tab(restartOffline(), 3);
		// The message text is stored without the prefix, and the sender is resolved to a full
		// user.
		DirectMessage2 message = (DirectMessage2) threads.getItem(1);
		assertEquals("Call me", message.getText());
		assertEquals("Ben Carter", message.getSender().getName());
	}
}
