package com.welrovio.twxter.database;

import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.DataSource;

import java.util.ArrayList;

import twitter4j.User;

// Caches Tweets and direct messages in the local Sqlite database,
// providing a common interface for inserting them into the cache
public class TwitterCache {

	boolean initialized = false;
	
	/**
	 * Only home timeline and mention tweets are cached; tweets from every other source are
	 * ignored.
	 */
	public void cacheTweet(DataSource source, ReceivedTweet tweet){
		if (source == DataSource.Tweets_HomeTimeline || source == DataSource.Tweets_Mentions){
			// If this is a timeline or mention Tweet, save a copy in the database cache
			
			if (source == DataSource.Tweets_HomeTimeline && 
					TimelineCache.existsByTweetId(tweet.getId()) == false){
			
					// A tweet already stored is not inserted again, so duplicate tweets cost
					// nothing.
					TimelineCache.insertTimelineTweet(tweet);
				
			}else if (source == DataSource.Tweets_Mentions) {
				
				if (MentionsCache.existsByTweetId(tweet.getId()) == false){
					MentionsCache.insertMention(tweet);
				}
			}
			
			// Aside from caching the Tweet, save the user in Friends cache - but only 
			// if the Tweet does not come from the owner (so we will not try to insert the owner
			// into his own friends)
			
			User sender = tweet.getUser();
			// The sender is inserted or updated, so the friends cache keeps the latest copy of the
			// user.
			// The check and the insert hold the FriendsCache lock, as UserSyncTask's do, so two
			// batches holding the same sender store it once.
			if (tweet.isOwnTweet() == false){
				synchronized (FriendsCache.class){
					if (FriendsCache.existsByUserId(sender.getId()) == true){
						FriendsCache.updateFriend(sender);
					}else{
						FriendsCache.insertFriend(sender);
					}
				}
			}
		}
	}
	
	/**
	 * Each call starts a new thread, so two batches can be written at the same time.
	 */
	public void cacheTweets(DataSource source, ArrayList<ReceivedTweet> tweets){
		// Cache on a background thread
		Thread thread = new Thread(new CacheTweetsTask(this, tweets, source));
		thread.start();
	}
	
	/**
	 * The inbox and source arguments are not used.
	 */
	public void cacheDirectMessages(boolean inbox, DataSource source, ArrayList<DirectMessage2> messages){
		Thread thread = new Thread(new CacheDirectMessagesTask(this, messages));
		thread.start();
	}

}
