package com.welrovio.twxter.api;

import twitter4j.QueryResult;

/**
 * Delivers search result task
 *
 */
class SearchDelivery implements Runnable {
	final SearchTask task;
	private final QueryResult result;
	
	/**
	 * Creates the delivery runnable
	 * @param t - Search task
	 * @param r - Twitter4J QueryResult object
	 */
	SearchDelivery(SearchTask t,QueryResult r){
		task=t;
		result = r;
	}
	
	/**
	 * Fires onSearchResult() for all listeners
	 */
	public void run() {
		 // Runs on the handler's thread; every listener receives the same result object, in list
		 // order.
		 for(TimelineListener tl:task.service.listeners) {
			tl.onSearchResult(result);
		}
	}

}
