package com.welrovio.twxter.api;

import twitter4j.IDs;
import twitter4j.TwitterException;

/**
 * Fetches follower ids for one user, starting at the first cursor, and posts them to the
 * listeners.
 */
class FetchFollowerIdsTask implements Runnable{

	FetchFollowerIdsTask(TwitterService controller, long userId) {
		this.controller = controller;
		this.userId = userId;
	}
	
	final TwitterService controller;
	
	private final long userId;

	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(controller.context)){
			try {
				// Only the page at cursor -1 is read here.
				IDs ids = controller.twitter.getFollowersIDs(userId, -1L);
				long[] idArray = ids.getIDs();
								
				FollowerIdsNotifier notifier = new FollowerIdsNotifier(this, idArray);
				controller.handler.post(notifier);
			} catch (TwitterException e) {
				controller.handleTwitterError(e);
			}
		}
	}

}
