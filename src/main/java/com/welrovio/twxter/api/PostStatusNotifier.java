/*
 * Runs on the main thread after a tweet is posted. Each listener gets the status mapped by
 * TweetMapper, and the mapping is repeated once per listener.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.TweetMapper;

import twitter4j.Status;

class PostStatusNotifier implements Runnable {
	final PostStatusTask task;
	private final Status status;

	PostStatusNotifier(PostStatusTask task, Status status) {
		this.task = task;
		this.status = status;
	}

	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners) {
			listener.onTweetPosted(TweetMapper.toReceivedTweet(status));
		}
	}
}
