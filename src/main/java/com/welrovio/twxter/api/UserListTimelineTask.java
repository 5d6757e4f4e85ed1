/*
 * Loads a page of a user list's tweets on a pool thread, then maps and caches them through
 * processTweets under DataSource.Other. It always posts the result with onTop to listeners on the
 * main thread.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.TwitterException;

class UserListTimelineTask implements Runnable {
	final TwitterService service;
	private final int listId;
	private final Paging paging;
	private final boolean onTop;

	UserListTimelineTask(TwitterService service, int listId, Paging paging, boolean onTop) {
		this.service = service;
		this.listId = listId;
		this.paging = paging;
		this.onTop = onTop;
	}

	@Override
	public void run() {
		// Offline this empty list stays, so listeners still get a callback, with no tweets.
		ArrayList mappedTweets = new ArrayList();
		if (service.isNetworkAvailable(service.context)) {
			ResponseList<Status> tweets = null;
			if (service.isNetworkAvailable(service.context)) {
				try {
					tweets = service.twitter.getUserListStatuses(listId, paging);
				} catch (TwitterException e) {
					service.handleTwitterError(e);
				}
			}
			// If the request threw, tweets is null; iterating it fails inside processTweets, which
			// catches the failure and returns an empty list.
			mappedTweets = service.processTweets(DataSource.Other, tweets);
		}
		UserListTimelineNotifier notifyMessages = new UserListTimelineNotifier(this, mappedTweets, onTop);
		service.handler.post(notifyMessages);
	}
}
