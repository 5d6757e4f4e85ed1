package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Runs on the main thread and passes the tweets and append flag to each listener's onOtherList.
 */
class UserListTimelineNotifier implements Runnable {
	final UserListTimelineTask task;
	private final ArrayList tweets;
	private final boolean append;

	UserListTimelineNotifier(UserListTimelineTask task, ArrayList tweets, boolean append) {
		this.task = task;
		this.tweets = tweets;
		this.append = append;
	}

	@Override
	public void run() {
		for (TimelineListener list : (ArrayList<TimelineListener>) task.service.listeners) {
			list.onOtherList(this.tweets, append);
		}
	}
}
