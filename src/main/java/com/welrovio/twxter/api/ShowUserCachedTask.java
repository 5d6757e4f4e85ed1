/*
 * Fetches a user by screen name and posts it to onUser via service.handler. Offline, or on a
 * TwitterException, nothing is posted.
 */
package com.welrovio.twxter.api;

import android.database.Cursor;

import com.welrovio.twxter.database.FriendsCache;

import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Loads a user by screen name from twitter, updating the cached copy if the user is already cached
 *
 */
class ShowUserCachedTask implements Runnable {
	final TwitterService service;

	private final String screenName;
	
	ShowUserCachedTask(TwitterService s,String id){
		service = s;
		screenName = id;
	}
	
	@Override
	public void run() {
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				User user = TwitterService.twitter.showUser(screenName);
				Cursor cursor = FriendsCache.findByUserId(user.getId());
				
				// Only refreshes a user who is already in FriendsCache; a user not yet cached is
				// delivered but not inserted.
				if(cursor.getCount() > 0) {
					FriendsCache.updateFriend(user);
				}
				cursor.close();
				Runnable doUpdateGUIList = new ShowUserCachedDelivery(this,user);

				service.handler.post(doUpdateGUIList);
				
			} 
			catch(TwitterException te){service.handleTwitterError(te);}
		}
	}
}
