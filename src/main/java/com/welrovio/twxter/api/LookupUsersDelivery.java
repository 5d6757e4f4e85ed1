/*
 * Passes the looked-up users to onUsersLookedUp on each registered listener, running from
 * service.handler.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers LookupUsers Task Result
 *
 */
class LookupUsersDelivery implements Runnable {
	final LookupUsersTask task;
	private final ArrayList users;
	
	LookupUsersDelivery(LookupUsersTask t,ArrayList u){
		task=t;
		users = u;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onUsersLookedUp(users);
		}
	}

}
