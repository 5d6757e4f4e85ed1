/*
 * Fetches the retweets of one tweet and always posts a list to onRetweets via service.handler;
 * offline the list is empty.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;

import java.util.ArrayList;

import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.TwitterException;

class RetweetsTask implements Runnable {
	final TwitterService service;
	
	private final long tweetId;

	RetweetsTask(TwitterService s,long id){
		service = s;
		tweetId = id;
	}
	
	@Override
	public void run() {
		ResponseList<Status> statuses=null;
		ArrayList<ReceivedTweet> list=null;
		list = new ArrayList<ReceivedTweet>();
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				statuses = TwitterService.twitter.getRetweets(tweetId);
			
			} catch(TwitterException te){service.handleTwitterError(te);}
			// If getRetweets threw, statuses is still null when it is passed to processTweets
			// under DataSource.Other.
			list = service.processTweets(DataSource.Other,statuses);
		}

		Runnable doUpdateGUIList = new RetweetsDelivery(this,list);

		service.handler.post(doUpdateGUIList);
	}

}
