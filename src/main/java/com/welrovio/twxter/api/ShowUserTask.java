/*
 * Delivers a user by ID, preferring the cached copy and refetching from Twitter only when the
 * cached timestamp is stale and the network is up. The result is always posted to onUser via
 * service.handler.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.database.CacheReader;
import com.welrovio.twxter.database.FriendsCache;

import org.joda.time.DateTime;
import org.joda.time.Hours;

import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Gets user from cache or twitter if enough time passed
 *
 */
class ShowUserTask implements Runnable {
	final TwitterService service;

	private final long userId;
	
	ShowUserTask(TwitterService s,long id){
		service = s;
		userId = id;
	}
	
	@Override
	public void run() {
		User user = CacheReader.getUser(userId);
		DateTime now = new DateTime();
		Hours delay = Hours.hoursBetween(new DateTime(FriendsCache.getTimestamp(userId)),now);
		
		// hoursBetween counts whole hours, so an age of 8h59m gives 8 and keeps the cached user,
		// while 9 hours triggers a refetch. The fetched user is not written back here.
		if(delay.isGreaterThan(Hours.EIGHT)&&TwitterService.isNetworkAvailable(service.context)){
			try {
				user = TwitterService.twitter.showUser(userId);

			} catch(TwitterException te){service.handleTwitterError(te);}
		}
		
		Runnable doUpdateGUIList = new ShowUserDelivery(this,user);

		service.handler.post(doUpdateGUIList);
	}
}
