package com.welrovio.twxter.api;

import twitter4j.ResponseList;

/**
 * Uses the same onUserLists callback as the id lookup, so listeners cannot tell the two sources apart.
 */
class UserListsByNameNotifier implements Runnable {
	final LoadUserListsByNameTask task;
	private final ResponseList lists;

	UserListsByNameNotifier(LoadUserListsByNameTask task, ResponseList lists) {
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
