package com.welrovio.twxter.api;

import twitter4j.ResponseList;

/**
 * Runs on the main thread and passes the lists to each listener's onUserLists.
 */
class UserListsNotifier implements Runnable {
	final LoadUserListsTask task;
	private final ResponseList lists;

	UserListsNotifier(LoadUserListsTask task, ResponseList lists) {
		this.task = task;
		this.lists = lists;
	}

	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners) {
			listener.onUserLists(lists);
		}
	}
}
