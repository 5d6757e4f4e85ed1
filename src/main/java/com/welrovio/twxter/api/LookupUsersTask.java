/*
 * Looks up users by an array of IDs and posts them as an ArrayList to onUsersLookedUp via
 * service.handler. With no network, or when lookupUsers throws, nothing is posted and listeners
 * get no callback; no unavailable notice is shown offline.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.ResponseList;
import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Requires a list of user IDs as argument.
 *
 */
class LookupUsersTask implements Runnable {
	final TwitterService service;

	private final long[] userIds;

	LookupUsersTask(TwitterService s,long[] u){
		service = s;
		userIds = u;
	}
	
	@Override
	public void run() {
		ResponseList<User> list=null;
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				list = TwitterService.twitter.lookupUsers(userIds);
				ArrayList<User> users = new ArrayList<User>();
				// Copied into an ArrayList, the type onUsersLookedUp takes.
				for(User user:list){
					users.add(user);
				}
				
				Runnable doUpdateGUIList = new LookupUsersDelivery(this,users);

				service.handler.post(doUpdateGUIList);
			} catch(TwitterException te){service.handleTwitterError(te);}
		}
	}
}
