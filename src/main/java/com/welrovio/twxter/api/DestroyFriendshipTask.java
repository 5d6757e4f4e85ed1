package com.welrovio.twxter.api;

import twitter4j.TwitterException;

/**
 * Unfollows a user by screen name; when it succeeds no listener is notified.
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
				controller.twitter.destroyFriendship(screenName);
			} catch (TwitterException e) {
				controller.handleTwitterError(e);
			}
		}else{
			// Without network the request goes to the SMS service.
			controller.smsService.sendUnfollowCommand(screenName);
		}
	}

}
