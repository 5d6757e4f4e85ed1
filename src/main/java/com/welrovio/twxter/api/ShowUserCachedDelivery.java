/*
 * Passes the fetched user to onUser on each registered listener, running from service.handler.
 */
package com.welrovio.twxter.api;

import twitter4j.User;

/**
 * Delivers Show User cached task result
 *
 */
class ShowUserCachedDelivery implements Runnable {
	final ShowUserCachedTask task;
	private final User user;
	
	ShowUserCachedDelivery(ShowUserCachedTask t,User r){
		task=t;
		user = r;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onUser(user);
		}
	}

}
