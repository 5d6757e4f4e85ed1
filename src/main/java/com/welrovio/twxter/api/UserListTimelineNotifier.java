package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Runs on the main thread and passes the tweets and onTop flag to each listener's onUserListTimeline.
 */
class UserListTimelineNotifier implements Runnable {
	final UserListTimelineTask task;
	private final ArrayList tweets;
	private final boolean onTop;

	UserListTimelineNotifier(UserListTimelineTask task, ArrayList tweets, boolean onTop) {
		this.task = task;
		this.tweets = tweets;
		this.onTop = onTop;
	}

	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners) {
			listener.onUserListTimeline(this.tweets, onTop);
		}
	}
}
