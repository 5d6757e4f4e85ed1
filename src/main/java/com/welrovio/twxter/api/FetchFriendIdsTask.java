/*
 * Fetches the ids of the accounts a user follows and posts them to the service's listeners through
 * a FriendIdsNotifier; offline it does nothing.
 */
package com.welrovio.twxter.api;

import twitter4j.IDs;
import twitter4j.TwitterException;

class FetchFriendIdsTask implements Runnable{

	FetchFriendIdsTask(TwitterService service, long userId) {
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
				IDs ids = service.twitter.getFriendsIDs(userId, -1L);
				long[] idArray = ids.getIDs();
				
				FriendIdsNotifier notifier = new FriendIdsNotifier(this, idArray);
				service.handler.post(notifier);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}
	}

}
