/*
 * Fetches one page of a user's favourites, converts them with processTweets under
 * Tweets_Favourites, and posts them with onTop to onFavourites via service.handler. Only a
 * successful call produces a delivery. A TwitterException goes to handleTwitterError, and with no
 * network the service's unavailable notice is shown, so in both cases listeners get no callback.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.TwitterException;

/**
 * Background task to get favourites()
 *
 */
class FavouritesTask implements Runnable {
	final TwitterService service;
	private final long userId;
	private final Paging paging;
	private final boolean onTop;

	FavouritesTask(TwitterService s,long id,Paging p,boolean a){
		service = s;
		userId = id;
		paging = p;
		onTop = a;
	}
	
	@Override
	public void run() {	
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				ResponseList<Status> statuses = TwitterService.twitter.getFavorites(userId,paging);
				ArrayList<ReceivedTweet> tweets = service.processTweets(DataSource.Tweets_Favourites, statuses);
				Runnable doUpdateGUIList = new FavouritesDelivery(this,tweets,onTop);
				
				service.handler.post(doUpdateGUIList);
			
			} 
			catch(TwitterException te){service.handleTwitterError(te);}
		} else {
			service.showSmsUnavailable();
		}
	}
}
