/*
 * Fetches the user lists of a screen name on a pool thread and posts them to the main thread for
 * listeners. When offline, or when the request fails, listeners get no callback; a failure becomes
 * a toast instead.
 */
package com.welrovio.twxter.api;

import twitter4j.ResponseList;
import twitter4j.TwitterException;
import twitter4j.UserList;

class LoadUserListsByNameTask implements Runnable {
	final TwitterService service;
	private final String screenName;

	LoadUserListsByNameTask(TwitterService service, String screenName) {
		this.service = service;
		this.screenName = screenName;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				ResponseList<UserList> userLists = service.twitter.getUserLists(screenName);
				UserListsByNameNotifier notifyListsByName = new UserListsByNameNotifier(this, userLists);
				service.handler.post(notifyListsByName);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}
}
