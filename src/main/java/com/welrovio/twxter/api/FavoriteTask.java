/*
 * Favorites a status on a pool thread when a network is active. Offline it does nothing, and no
 * listener is told of success.
 */
package com.welrovio.twxter.api;

import twitter4j.TwitterException;

class FavoriteTask implements Runnable {
	final TwitterService service;
	private final long statusId;

	FavoriteTask(TwitterService service, long statusId) {
		this.service = service;
		this.statusId = statusId;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				service.twitter.createFavorite(statusId);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}
}
