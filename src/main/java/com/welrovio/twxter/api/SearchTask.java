package com.welrovio.twxter.api;

import twitter4j.Query;
import twitter4j.QueryResult;
import twitter4j.TwitterException;

/**
 * Background task to handle search requests without blocking view
 *
 */
class SearchTask implements Runnable {
	
	final TwitterService service;
	private final Query query;

	/**
	 * Creates the task
	 * @param queryObject - Z.B. query('strout') with q parameter
	 */
	SearchTask(TwitterService s,Query queryObject){
		service = s;
		query = queryObject;
	}
	
    /**
     * Runs task to handle search requests without blocking view
     */
	@Override
	public void run() {
		
		// Offline requests post no delivery, so listeners get no onSearchResult call; they only
		// see the unavailable notice.
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				QueryResult result = TwitterService.twitter.search(query);
				
				Runnable doUpdateGUIList = new SearchDelivery(this,result);

				// Listeners are called through the service handler, never from this worker thread.
				service.handler.post(doUpdateGUIList);
			} 
			catch(TwitterException te){service.handleTwitterError(te);}
		} else {
    		service.showSmsUnavailable();
    	}
	}
}
