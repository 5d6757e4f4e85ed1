/*
 * Delivers one page of a user's followers to each registered listener when the service's handler
 * runs it.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.PagableResponseList;
import twitter4j.User;

class FollowersListNotifier implements Runnable {

	FollowersListNotifier(FetchFollowersListTask task, ArrayList<User> followers,
			PagableResponseList<User> followersPage) {
		this.task = task;
		this.followers = followers;
		this.followersPage = followersPage;
	}
	
	final FetchFollowersListTask task;
	
	private final ArrayList<User> followers;
	
	private final PagableResponseList<User> followersPage;
	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners){
			// Every listener receives the same list object, together with the page's previous and
			// next cursors.
			listener.onFollowersPage(followers, followersPage.getPreviousCursor(), followersPage.getNextCursor());
		}
		
	}

	
}
