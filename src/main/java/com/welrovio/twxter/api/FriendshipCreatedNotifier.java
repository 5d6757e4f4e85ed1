package com.welrovio.twxter.api;

import twitter4j.User;

/**
 * Passes the user returned by a new friendship to every listener.
 */
class FriendshipCreatedNotifier implements Runnable {

	FriendshipCreatedNotifier(CreateFriendshipTask controller, User result) {
		this.createTask = controller;
		this.user = result;
	}
	
	final CreateFriendshipTask createTask;
	
	private final User user;
	
	
	
	@Override
	public void run(){
		for (TimelineListener listener : createTask.controller.listeners){
			listener.onUserUpdated(user);
		}
	}
	

}
