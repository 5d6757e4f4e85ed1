/*
 * Fetches the trend locations closest to a GeoLocation and passes them to onClosestTrends through
 * a ClosestTrendsDelivery posted on service.handler. On a TwitterException, which goes to
 * handleTwitterError, nothing is posted. With no network, the service's unavailable notice is
 * shown and nothing is posted either.
 */
package com.welrovio.twxter.api;

import twitter4j.GeoLocation;
import twitter4j.Location;
import twitter4j.ResponseList;
import twitter4j.TwitterException;

/**
 * Background task to get closest geographical trends with trends.closest() method
 *
 */
class ClosestTrendsTask implements Runnable {


	final TwitterService service;
	private final GeoLocation location;

	ClosestTrendsTask(TwitterService s,GeoLocation loc){
		service = s;
		location = loc;
	}
	
	@Override
	public void run() {
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
			ResponseList<Location> result = TwitterService.twitter.getClosestTrends(location);
			
			Runnable doUpdateGUIList = new ClosestTrendsDelivery(this,result);

			service.handler.post(doUpdateGUIList);
			} 
			catch(TwitterException te){
				service.handleTwitterError(te);
			}	
    	} else {
    		service.showSmsUnavailable();
    	}

	}

}
