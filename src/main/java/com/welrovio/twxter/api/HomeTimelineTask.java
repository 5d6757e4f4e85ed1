package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * Background task for getHomeTimeline() call without blocking UI
 *
 */
class HomeTimelineTask implements Runnable {
	final TwitterService service;
	private final Paging paging;
	/**
	 * True when the page goes above the shown list (a refresh) rather than below it; passed through
	 * to onTimeline.
	 */
	private final boolean onTop;

	HomeTimelineTask(TwitterService s,Paging p,boolean a){
		service = s;
		paging = p;
		onTop = a;
	}
	
	/**
	 * Loads the home timeline from Twitter when online and posts the result to the listeners
	 */
	@Override
	public void run() {
		ResponseList<Status> statuses=null;
		ArrayList<ReceivedTweet> list=null;
		// Offline runs deliver this empty list, not cached tweets; CachedHomeTimelineTask serves
		// the cache.
		list = new ArrayList<ReceivedTweet>();
		if(TwitterService.isNetworkAvailable(service.context)){
			if(TwitterService.isNetworkAvailable(service.context)){
				try {
					statuses = TwitterService.twitter.getHomeTimeline(paging);
				
				}
				catch(TwitterException te){service.handleTwitterError(te);}
			} 	
			// Processing tags these tweets with the home timeline source.
			list = service.processTweets(DataSource.Tweets_HomeTimeline,statuses);
		}
		
		Runnable doUpdateGUIList = new HomeTimelineDelivery(this,list,onTop);

		service.handler.post(doUpdateGUIList);
	}

}
