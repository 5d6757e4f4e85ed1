/*
 * Follows a user by screen name, over the network when one is available and otherwise as an SMS
 * follow command.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.database.FriendsCache;

import twitter4j.TwitterException;
import twitter4j.User;

class CreateFriendshipTask implements Runnable{

	CreateFriendshipTask(TwitterService service, String screenName) {
		this.service = service;
		this.screenName = screenName;
	}
	
	final TwitterService service;
	
	private final String screenName;

	
	@Override
	public void run(){
		if (TwitterService.isNetworkAvailable(service.context)){
			try {
				User user = service.twitter.createFriendship(screenName);
				// The user is stored before the notifier is posted, so listeners run only after
				// the friends cache holds it.
				FriendsCache.insertFriend(user);
				
				FriendshipCreatedNotifier notifier = new FriendshipCreatedNotifier(this, user);
				service.handler.post(notifier);
				// The new relationship goes to the listeners once the follow has gone through.
				new RelationshipTask(service, AppSettings.signedInUserId, user.getId()).run();
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		}else{
			// Offline, no notifier is posted and no relationship is loaded; only the SMS command
			// is sent.
			service.smsService.sendFollowCommand(screenName);
		}
	}

}
