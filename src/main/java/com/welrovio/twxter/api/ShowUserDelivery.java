/*
 * Passes the user, who may have been read from the cache, to onUser on each registered listener
 * from service.handler.
 */
package com.welrovio.twxter.api;

import twitter4j.User;

/**
 * Delivers ShowUser task result
 *
 */
class ShowUserDelivery implements Runnable {
	final ShowUserTask task;
	private final User user;
	
	ShowUserDelivery(ShowUserTask t,User r){
		task=t;
		user = r;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onUser(user);
		}
	}

}
