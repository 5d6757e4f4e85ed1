/*
 * Delivers one page of a user's friends to each registered listener when the service's handler
 * runs it.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.PagableResponseList;
import twitter4j.User;

class FriendsListNotifier implements Runnable {

	FriendsListNotifier(FetchFriendsListTask task, ArrayList<User> users,
			PagableResponseList<User> friendsPage) {
		this.task = task;
		this.friends = users;
		this.friendsPage = friendsPage;
	}
	
	final FetchFriendsListTask task;
	
	private final ArrayList<User> friends;
	
	private final PagableResponseList<User> friendsPage;
	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners){
			// Every listener receives the same list object, together with the page's previous and
			// next cursors.
			listener.onFriendsPage(friends, friendsPage.getPreviousCursor(), friendsPage.getNextCursor());
		}
		
	}

	
}
