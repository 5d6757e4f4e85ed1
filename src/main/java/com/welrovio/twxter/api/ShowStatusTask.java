/*
 * Loads one tweet by ID and always posts it to onTweetShown via service.handler. Online the tweet
 * is fetched, mapped and written to the cache; offline it is read from the cache by statusId.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.database.CacheReader;

import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * Shows single status by id
 *
 */
class ShowStatusTask implements Runnable {
	final TwitterService service;

	private final long statusId;
	
	ShowStatusTask(TwitterService s,long id){
		service = s;
		statusId = id;
	}
	
	@Override
	public void run() {
		ReceivedTweet tweet=null;
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				Status status = TwitterService.twitter.showStatus(statusId);
				tweet = TweetMapper.toReceivedTweet(status);
				// Cached under Tweets_HomeTimeline, whatever list the tweet was shown from.
				service.database.cacheTweet(DataSource.Tweets_HomeTimeline,tweet);
				
			} catch(TwitterException te){service.handleTwitterError(te);}
		} else {
			tweet = CacheReader.getTweet(statusId);
		}
		
		// If showStatus threw, tweet is still null and null is delivered.
		Runnable doUpdateGUIList = new ShowStatusDelivery(this,tweet);

		service.handler.post(doUpdateGUIList);
	}
}
