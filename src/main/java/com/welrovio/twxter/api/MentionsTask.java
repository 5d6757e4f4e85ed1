/*
 * Loads a page of mentions and always posts it with onTop to onMentions via service.handler.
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
 * Background task to retrieve the mentions timeline
 *
 */
class MentionsTask implements Runnable {
	final TwitterService service;
	private final Paging paging;
	private final boolean onTop;

	MentionsTask(TwitterService s,Paging pg,boolean ap){
		service = s;
		paging = pg;
		onTop = ap;
	}
	
	/**
	 * Runs hitting twitter, or getting cached mentions, setting sendingEnabled to false
	 */
	@Override
	public void run() {
		ArrayList<ReceivedTweet> tweets=new ArrayList<ReceivedTweet>();
		if(TwitterService.isNetworkAvailable(service.context)){
			ResponseList<Status> statuses = null;
			// Cleared before the request is made, so it stays false even if the call then fails.
			service.sendingEnabled = false;
			
			try {
				statuses = TwitterService.twitter.getMentionsTimeline(paging);
			}catch(TwitterException te){service.handleTwitterError(te);}
			
			// If getMentionsTimeline threw, statuses is still null here, and that null is what
			// processTweets receives.
			tweets = service.processTweets(DataSource.Tweets_Mentions,statuses);	
		} else {
			if(onTop) {
				// A refresh reads the paged cache from -1 with an empty user name, not with
				// service.username.
				tweets = CacheReader.getMentionsPaged("",-1);
			} else {
				// While service.fetchingTweets is set, an older-page request skips the cache and
				// delivers an empty list.
				if(!service.fetchingTweets) {
					tweets = CacheReader.getMentions(service.username);
				}
			}
		}

		Runnable doUpdateGUIList = new MentionsDelivery(this,tweets,onTop);

		service.handler.post(doUpdateGUIList);
	}
}
