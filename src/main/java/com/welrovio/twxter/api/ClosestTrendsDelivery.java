package com.welrovio.twxter.api;

import twitter4j.ResponseList;

/**
 * Delivers closest trends task
 *
 */
class ClosestTrendsDelivery implements Runnable {
	final ClosestTrendsTask task;
	private final ResponseList closestTrends;
	
	/**
	 * Creates the delivery runnable
	 * @param t
	 * @param c
	 */
	ClosestTrendsDelivery(ClosestTrendsTask t,ResponseList c){
		task=t;
		closestTrends = c;
	}
	
	/**
	 * Fires Trends list for each listener
	 */
	public void run() {
		 // Runs on the handler's thread; each listener gets the same ResponseList from
		 // getClosestTrends.
		 for(TimelineListener tl:task.service.listeners) {
			tl.onClosestTrends(closestTrends);
		}
	}

}
