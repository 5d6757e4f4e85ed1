/*
 * Fetches one cursor page of the accounts a user follows and posts it through a
 * FriendsListNotifier; Twitter errors go to the service's handler, and nothing happens offline.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.PagableResponseList;
import twitter4j.TwitterException;
import twitter4j.User;

class FetchFriendsListTask implements Runnable {

	FetchFriendsListTask(TwitterService service, long userId, long cursor) {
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
				PagableResponseList<User> friends = service.twitter.getFriendsList(userId, cursor);
				// The users are copied into an ArrayList for the notifier, while the page itself
				// is passed along for its cursors.
				ArrayList<User> saved = new ArrayList<User>();
				saved.addAll(friends);
				
				FriendsListNotifier notifier = new FriendsListNotifier(this, saved, friends);
				service.handler.post(notifier);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}


	
}
