package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * When offline, an empty list is posted. On an API error tweets stays null and processTweets
 * returns an empty list.
 */
class UserListTimelineTask implements Runnable {
	final TwitterService service;
	private final int listId;
	private final Paging paging;
	private final boolean includeRetweets;

	UserListTimelineTask(TwitterService service, int listId, Paging paging, boolean includeRetweets) {
		this.service = service;
		this.listId = listId;
		this.paging = paging;
		this.includeRetweets = includeRetweets;
	}

	@Override
	public void run() {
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
			mappedTweets = service.processTweets(DataSource.Other, tweets);
		}
		// includeRetweets is passed on as the notifier's append flag.
		UserListTimelineNotifier notifyMessages = new UserListTimelineNotifier(this, mappedTweets, includeRetweets);
		service.handler.post(notifyMessages);
	}
}
