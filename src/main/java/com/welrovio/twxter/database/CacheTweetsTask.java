package com.welrovio.twxter.database;

import android.util.Log;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.DataSource;

import java.util.ArrayList;

/**
 * Writes a batch of tweets to the cache off the main thread and logs how long it took.
 */
class CacheTweetsTask implements Runnable{

	CacheTweetsTask(TwitterCache cache, ArrayList<ReceivedTweet> tweets, DataSource source) {
		this.cache = cache;
		this.tweets = tweets;
		this.source = source;
	}
	
	final TwitterCache cache;
	
	private final ArrayList<ReceivedTweet> tweets;
	
	private final DataSource source;
	
	@Override
	public void run() {
		try {
			long methodstart = System.nanoTime();
			// The first home timeline batch written through this cache clears the timeline table,
			// but for the tweets that came by SMS; later batches add to it.
			if (cache.initialized == false && source == DataSource.Tweets_HomeTimeline){
				TimelineCache.clear();
				cache.initialized = true;
			}
			
			for (ReceivedTweet tweet : tweets){
				cache.cacheTweet(source, tweet);
			}
			long done = System.nanoTime();
			long tpse = done - methodstart;
			// Turns nanoseconds into milliseconds, e.g. 25,000,000 ns becomes 25 ms.
			long ms = tpse / 1000000;
			Log.i("Twxtr", "[Benchmark]: Caching Tweets completed in " + ms + " ms");
		}catch (Exception ex){
			Log.e("Twxtr", "Error at cacheTweets", ex);
		}
		
	}

}
