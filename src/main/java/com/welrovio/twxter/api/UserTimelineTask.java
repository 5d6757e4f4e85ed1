/*
 * Loads one page of a user's timeline and always posts it with onTop to onUserTimeline via
 * service.handler. Online the tweets come from Twitter; offline they come from the cache.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.database.CacheReader;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * Handles userTimeline get request
 *
 */
class UserTimelineTask implements Runnable {
	final TwitterService service;
	private final long userId;
	private final Paging paging;
	private final boolean onTop;

	UserTimelineTask(TwitterService s,long id,Paging p,boolean a){
		service = s;
		userId = id;
		paging = p;
		onTop = a;
	}
	
	@Override
	public void run() {
		ArrayList<ReceivedTweet> tweets = new ArrayList<ReceivedTweet>();
		if(TwitterService.isNetworkAvailable(service.context)){
			ResponseList<Status> statuses=null;
			
			try {
				// If this throws, statuses stays null and is still passed to processTweets below.
				statuses = TwitterService.twitter.getUserTimeline(userId,paging);
			}catch(TwitterException te){service.handleTwitterError(te);}
			
			// Cleared after the request whether or not it failed.
			service.sendingEnabled = false;
			tweets = service.processTweets(DataSource.Tweets_UserTimeline,statuses);
		} else {
			// Offline, the cache is read by userId: onTop reads the tweets since -1, otherwise
			// all cached tweets from that user.
			if(onTop) {
				tweets = CacheReader.getUserTimelineSince(userId,-1);
			} else {
				tweets = CacheReader.getUserTimeline(userId);
			}
		}

		Runnable doUpdateGUIList = new UserTimelineDelivery(this,tweets,onTop);

		service.handler.post(doUpdateGUIList);
	}

}
