/*
 * Runs on the main thread and hands the relationship, which may be null, to each listener's
 * onRelationship.
 */
package com.welrovio.twxter.api;

import twitter4j.Relationship;

class RelationshipNotifier implements Runnable {
	final RelationshipTask task;
	private final Relationship relationship;

	RelationshipNotifier(RelationshipTask task, Relationship relationship) {
		this.task = task;
		this.relationship = relationship;
	}

	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners) {
			listener.onRelationship(relationship);
		}
	}
}
