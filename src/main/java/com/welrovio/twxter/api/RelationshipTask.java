/*
 * Looks up the relationship between two users, from Twitter when a network is active and from the
 * cache otherwise. It then always posts the result to listeners on the main thread.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.database.CacheReader;
import com.welrovio.twxter.database.RelationshipsCache;

import twitter4j.Relationship;
import twitter4j.TwitterException;
import twitter4j.json.DataObjectFactory;

class RelationshipTask implements Runnable {
	final TwitterService service;
	private final long sourceId;
	private final long targetId;

	RelationshipTask(TwitterService service, long sourceId, long targetId) {
		this.service = service;
		this.sourceId = sourceId;
		this.targetId = targetId;
	}

	@Override
	public void run() {
		Relationship friendship = null;
		if (service.isNetworkAvailable(service.context)) {
			try {
				friendship = service.twitter.showFriendship(sourceId, targetId);
				// Raw JSON is available because configureTwitter enables the JSON store; each
				// fresh result is cached for offline lookups.
				RelationshipsCache.insertRelationship(friendship, DataObjectFactory.getRawJSON(friendship));
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		} else {
			// Offline: use the cached relationship
			friendship = CacheReader.getRelationship(targetId, sourceId);
		}
		// If the request threw, friendship is still null and listeners receive null.
		RelationshipNotifier notifyFriendship = new RelationshipNotifier(this, friendship);
		service.handler.post(notifyFriendship);
	}
}
