package com.welrovio.twxter.api;

import twitter4j.Relationship;
import twitter4j.TwitterException;

/**
 * Online, updates the friendship and notifies listeners. Offline, sends an SMS command with only
 * the screen name and device notifications flag; the retweets flag is not sent and listeners get
 * no callback.
 */
class UpdateFriendshipTask implements Runnable {
	final TwitterService service;
	private final String screenName;
	private final boolean deviceNotifications;
	private final boolean retweets;

	UpdateFriendshipTask(TwitterService service, String userName, boolean deviceNotifications, boolean retweets) {
		this.service = service;
		this.screenName = userName;
		this.deviceNotifications = deviceNotifications;
		this.retweets = retweets;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				Relationship friendship = service.twitter.updateFriendship(screenName, deviceNotifications, retweets);
				FriendshipNotifier notifyFriendship = new FriendshipNotifier(this, friendship);
				service.handler.post(notifyFriendship);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		} else {
			service.smsService.sendToggleCommand(screenName, deviceNotifications);
		}
	}
}
