/*
 * Runs on the service's handler after a follow succeeds and gives the followed user, as Twitter
 * returned it, to each registered listener.
 */
package com.welrovio.twxter.api;

import twitter4j.User;

class FriendshipCreatedNotifier implements Runnable {

	FriendshipCreatedNotifier(CreateFriendshipTask task, User result) {
		this.task = task;
		this.user = result;
	}
	
	final CreateFriendshipTask task;
	
	private final User user;
	
	
	
	@Override
	public void run(){
		for (TimelineListener listener : task.service.listeners){
			listener.onFriendshipCreated(user);
		}
	}
	

}
