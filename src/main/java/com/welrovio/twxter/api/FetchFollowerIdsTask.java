/*
 * Fetches the ids of a user's followers and hands them to the service's listeners by posting a
 * FollowerIdsNotifier; offline it does nothing.
 */
package com.welrovio.twxter.api;

import twitter4j.IDs;
import twitter4j.TwitterException;

class FetchFollowerIdsTask implements Runnable{

	FetchFollowerIdsTask(TwitterService service, long userId) {
		this.service = service;
		this.userId = userId;
	}
	
	final TwitterService service;
	
	private final long userId;

	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(service.context)){
			try {
				// Cursor -1 requests the first page, and only that page is read.
				IDs ids = service.twitter.getFollowersIDs(userId, -1L);
				long[] idArray = ids.getIDs();
								
				FollowerIdsNotifier notifier = new FollowerIdsNotifier(this, idArray);
				service.handler.post(notifier);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}

}
