/*
 * Runs on the main thread after a friendship update and passes the returned relationship to every
 * listener of the task's service.
 */
package com.welrovio.twxter.api;

import twitter4j.Relationship;

class FriendshipNotifier implements Runnable {
	final UpdateFriendshipTask task;
	private final Relationship relationship;

	FriendshipNotifier(UpdateFriendshipTask task, Relationship relationship) {
		this.task = task;
		this.relationship = relationship;
	}

	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners) {
			listener.onRelationshipUpdated(relationship);
		}
	}
}
