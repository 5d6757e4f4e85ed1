package com.welrovio.twxter.api;

import com.welrovio.twxter.database.CacheReader;
import com.welrovio.twxter.database.RelationshipsCache;

import twitter4j.Relationship;
import twitter4j.TwitterException;
import twitter4j.json.DataObjectFactory;

/**
 * Online, fetches the relationship between two users and caches its raw JSON. Offline, reads the
 * relationship from the cache.
 */
class RelationshipTask implements Runnable {
	final TwitterService service;
	private final long userA;
	private final long userB;

	RelationshipTask(TwitterService service, long userA, long userB) {
		this.service = service;
		this.userA = userA;
		this.userB = userB;
	}

	@Override
	public void run() {
		Relationship friendship = null;
		// If the API call fails, friendship stays null and listeners are still notified with null.
		if (service.isNetworkAvailable(service.context)) {
			try {
				friendship = service.twitter.showFriendship(userA, userB);
				RelationshipsCache.insertRelationship(friendship, DataObjectFactory.getRawJSON(friendship));
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		} else {
			// Offline: use the cached relationship
			friendship = CacheReader.getRelationship(userB, userA);
		}
		// Posted on every path, so listeners always get a callback.
		RelationshipNotifier notifyFriendship = new RelationshipNotifier(this, friendship);
		service.handler.post(notifyFriendship);
	}
}
