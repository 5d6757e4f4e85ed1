package com.welrovio.twxter.api;

import com.welrovio.twxter.database.TimelineCache;

import twitter4j.TwitterException;

class DeleteStatusTask implements Runnable {
	final TwitterService service;
	private final long statusId;

	DeleteStatusTask(TwitterService service, long statusId) {
		this.service = service;
		this.statusId = statusId;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				service.twitter.destroyStatus(statusId);
				// The cached tweet is removed once Twitter has deleted it. When offline, nothing
				// happens.
				TimelineCache.deleteByTweetId(statusId);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}
}
