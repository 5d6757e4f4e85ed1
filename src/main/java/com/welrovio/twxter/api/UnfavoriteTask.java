/*
 * Removes a favorite on a pool thread when a network is active. Offline it does nothing, and no
 * listener is told of success.
 */
package com.welrovio.twxter.api;

import twitter4j.TwitterException;

class UnfavoriteTask implements Runnable {
	final TwitterService service;
	private final long statusId;

	UnfavoriteTask(TwitterService service, long statusId) {
		this.service = service;
		this.statusId = statusId;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				service.twitter.destroyFavorite(statusId);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}
}
