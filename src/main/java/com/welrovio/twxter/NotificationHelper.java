/*
 * Posts and cancels status-bar notifications. Each show method builds its title and text from
 * string resources and hands them to postNotification under a fixed id. That method attaches an
 * intent that opens TwxterActivity with its parent stack. Because the ids are fixed, a new
 * notification with the same id replaces the one already shown.
 */
package com.welrovio.twxter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

public class NotificationHelper {

	/**
	 * Uses id 323, so cancelNotification(context, 323) removes this status notification.
	 */
	public static void showUpdatingNotification(Context context) {
		postNotification(context,
				323,
				context.getString(StringIds.notification_title_updatingstatus),
				"");
	}

	public static void cancelNotification(Context context, int notificationId) {

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(notificationId);

	}

	private static void postNotification(Context context, int notificationId,
			String title, String text) {

		// The builder uses the white launcher icon as the small icon and the given title and text.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
				context).setSmallIcon(DrawableRes.ic_stat_launcher_white)
				.setContentTitle(title).setContentText(text);

		Intent twxtrAppIntent = new Intent(context, TwxterActivity.class);

		// The stack builder object will contain an artificial back stack for
		// the started Activity.
		// This ensures that navigating backward from the Activity leads out of
		// your application to the Home screen.
		TaskStackBuilder stackBuilder = TaskStackBuilder.from(context);
		// Adds the parent activities declared for TwxterActivity, so Back from the opened screen
		// leaves the app instead of returning into the notification's context.
		stackBuilder.addParentStack(TwxterActivity.class);
		stackBuilder.addNextIntent(twxtrAppIntent);

		// Every notification uses the same request code and intent, so they share one
		// PendingIntent; FLAG_UPDATE_CURRENT keeps the existing one and updates it instead of
		// creating another.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
				PendingIntent.FLAG_UPDATE_CURRENT);

		notificationBuilder.setContentIntent(resultPendingIntent);
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting under an id that is already shown replaces that notification instead of adding a
		// second one.
		notificationManager.notify(notificationId,
				notificationBuilder.getNotification());
	}

	public static void showTweetNotification(Context context,
	ReceivedTweet tweet) {
		// The text reads like "@someone: tweet text" and goes out under id 321.
		postNotification(context, 321,
				context.getString(StringIds.notification_title_tweets), "@"
						+ tweet.getUserName() + ": " + tweet.getText());
	}

	public static void showMentionNotification(Context context, String userName) {
		// Mentions and messages both use id 322, so a newer one of either kind replaces the older.
		postNotification(context,
				322,
				context.getString(StringIds.notification_title_interaction),
				context.getString(StringIds.notification_interaction_mention,
						userName));
	}

	public static void showMessageNotification(Context context, String userName) {
		postNotification(context,
				322,
				context.getString(StringIds.notification_title_message),
				context.getString(StringIds.notification_interaction_message,
						userName));
	}

}
