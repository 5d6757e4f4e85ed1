package com.welrovio.twxter.api;

import com.welrovio.twxter.AppSettings;

import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Unfollows a user by screen name; when it succeeds the listeners get the new relationship.
 */
class DestroyFriendshipTask implements Runnable{

	DestroyFriendshipTask(TwitterService controller, String screenName) {
		this.controller = controller;
		this.screenName = screenName;
	}
	
	final TwitterService controller;
	
	private final String screenName;

	
	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(controller.context)){
			try {
				User user = controller.twitter.destroyFriendship(screenName);
				// The ended relationship goes to the listeners once the unfollow has gone through.
				new RelationshipTask(controller, AppSettings.lastCheckTime, user.getId()).run();
			} catch (TwitterException e) {
				controller.handleTwitterError(e);
			}
		}else{
			// Without network the request goes to the SMS service.
			controller.smsService.sendUnfollowCommand(screenName);
		}
	}

}
