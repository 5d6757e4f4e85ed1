/*
 * Fetches the user lists of a user id on a pool thread and posts them to the main thread for
 * listeners. When offline, or when the request fails, listeners get no callback.
 */
package com.welrovio.twxter.api;

import twitter4j.ResponseList;
import twitter4j.TwitterException;
import twitter4j.UserList;

class LoadUserListsTask implements Runnable {
	final TwitterService service;
	private final long userId;

	LoadUserListsTask(TwitterService service, long userId) {
		this.service = service;
		this.userId = userId;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				ResponseList<UserList> lists = service.twitter.getUserLists(userId);
				UserListsNotifier notifyLists = new UserListsNotifier(this, lists);
				service.handler.post(notifyLists);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}
}
