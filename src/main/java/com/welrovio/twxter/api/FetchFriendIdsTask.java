package com.welrovio.twxter.api;

import twitter4j.IDs;
import twitter4j.TwitterException;

/**
 * Fetches the friend ids of one user from the first cursor only and posts them to the listeners.
 */
class FetchFriendIdsTask implements Runnable{

	FetchFriendIdsTask(TwitterService controller, long userId) {
		this.controller = controller;
		this.userId = userId;
	}
	
	final TwitterService controller;
	
	private final long userId;
	
	
	
	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(controller.context)){
			try {
				// A cursor of -1 asks for the first page, and no further pages are requested.
				IDs ids = controller.twitter.getFriendsIDs(userId, -1L);
				long[] idArray = ids.getIDs();
				
				FriendIdsNotifier notifier = new FriendIdsNotifier(this, idArray);
				controller.handler.post(notifier);
			} catch (TwitterException e) {
				controller.handleTwitterError(e);
			}
		}
	}

}
