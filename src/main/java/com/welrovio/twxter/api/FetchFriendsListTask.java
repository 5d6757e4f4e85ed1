package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.PagableResponseList;
import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Runs off the main thread, fetches one page of the given user's friends and hands it to the
 * service handler so listeners are called on that handler's thread.
 */
class FetchFriendsListTask implements Runnable {

	FetchFriendsListTask(TwitterService controller, long userId, long cursor) {
		this.controller = controller;
		this.userId = userId;
		this.cursor = cursor;
	}
	
	final TwitterService controller;
	
	private final long userId;
	
	private final long cursor;
	
	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(controller.context)){
			try {
				PagableResponseList<User> friends = controller.twitter.getFriendsList(userId, cursor);
				ArrayList<User> saved = new ArrayList<User>();
				// The page's users are copied into a plain list, while the page itself is kept for
				// its cursors.
				saved.addAll(friends);
				
				FriendsListNotifier notifier = new FriendsListNotifier(this, saved, friends);
				// Nothing is posted when the network is down or the call fails, so listeners then
				// get no callback at all.
				controller.handler.post(notifier);
			} catch (TwitterException e) {
				controller.handleTwitterError(e);
			}
		}
	}


	
}
