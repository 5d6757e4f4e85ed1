package com.welrovio.twxter.api;

import com.welrovio.twxter.AppSettings;

import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Unfollows a user by screen name; when it succeeds the listeners get the new relationship.
 */
class DestroyFriendshipTask implements Runnable{

	DestroyFriendshipTask(TwitterService service, String screenName) {
		this.service = service;
		this.screenName = screenName;
	}
	
	final TwitterService service;
	
	private final String screenName;

	
	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(service.context)){
			try {
				User user = service.twitter.destroyFriendship(screenName);
				// The ended relationship goes to the listeners once the unfollow has gone through.
				new RelationshipTask(service, AppSettings.signedInUserId, user.getId()).run();
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}else{
			// Without network the request goes to the SMS service.
			service.smsService.sendUnfollowCommand(screenName);
		}
	}

}
