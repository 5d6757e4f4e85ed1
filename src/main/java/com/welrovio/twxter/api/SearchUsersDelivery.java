package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers search user result task
 *
 */
class SearchUsersDelivery implements Runnable {
	final SearchUsersTask task;
	private final ArrayList users;
	
	/**
	 * Creates the delivery runnable
	 * @param t - User search task
	 * @param u - Found users
	 */
	SearchUsersDelivery(SearchUsersTask t,ArrayList u){
		task=t;
		users = u;
	}
	
	/**
	 * Fires onUserSearch() for all listeners
	 */
	public void run() {
		 // All listeners share one users list instance, so a change made by one is seen by the
		 // next.
		 for(TimelineListener tl:task.service.listeners) {
			tl.onUserSearch(users);
		}
	}

}
