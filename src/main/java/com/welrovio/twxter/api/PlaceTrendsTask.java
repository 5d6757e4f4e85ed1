package com.welrovio.twxter.api;

import twitter4j.Trends;
import twitter4j.TwitterException;

/**
 * Runs task to get Trends for a given place ID
 *
 */
class PlaceTrendsTask implements Runnable {

	final TwitterService service;
	private final int woeid;

	
	/**
	 * Creates get trends for particular place task
	 * @param s
	 * @param id - Woeid (Where on Earth ID)
	 */
	PlaceTrendsTask(TwitterService s,int id){
		service = s;
		woeid = id;
	}
	
	/**
     * Task runs loading place trends with getPlaceTrends() method
     */
	@Override
	public void run() {
		// Offline or failed requests produce no onTrends call, so listeners must not wait for one.
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
			// woeid is passed unchanged; a rejected id surfaces as a TwitterException.
			Trends result = TwitterService.twitter.getPlaceTrends(woeid);
			
			Runnable doUpdateGUIList = new PlaceTrendsDelivery(this,result);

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
