package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.ResponseList;

/**
 * Runs on the main thread and passes the lists to each listener's onList.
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
		for (TimelineListener list : (ArrayList<TimelineListener>) task.service.listeners) {
			list.onList(lists);
		}
	}
}
