/*
 * Fetches one cursor page of a user's followers and posts it through a FollowersListNotifier;
 * Twitter errors go to the service's handler, and nothing happens offline.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.PagableResponseList;
import twitter4j.TwitterException;
import twitter4j.User;

class FetchFollowersListTask implements Runnable {

	FetchFollowersListTask(TwitterService service, long userId, long cursor) {
		this.service = service;
		this.userId = userId;
		this.cursor = cursor;
	}
	
	final TwitterService service;
	
	private final long userId;
	
	private final long cursor;
	
	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(service.context)){
			try {
				PagableResponseList<User> followers = service.twitter.getFollowersList(userId, cursor);
				// The users are copied into an ArrayList for the notifier, while the page itself
				// is passed along so its cursors can be read later.
				ArrayList<User> saved = new ArrayList<User>();
				saved.addAll(followers);
				
				FollowersListNotifier notifier = new FollowersListNotifier(this, saved, followers);
				service.handler.post(notifier);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}


}
