/*
 * Retweets a status on a pool thread when a network is active. Offline nothing happens, and
 * listeners get no callback.
 */
package com.welrovio.twxter.api;

import twitter4j.TwitterException;

class RetweetTask implements Runnable {
	final TwitterService service;
	private final long statusId;

	RetweetTask(TwitterService service, long statusId) {
		this.service = service;
		this.statusId = statusId;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				// Reaches the client through the static field directly; this is the same object as
				// service.twitter.
				TwitterService.twitter.retweetStatus(statusId);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}
}
