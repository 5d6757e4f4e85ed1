package com.welrovio.twxter.api;

import twitter4j.Trends;

/**
 * Delivers place trends task
 *
 */
class PlaceTrendsDelivery implements Runnable {
	final PlaceTrendsTask task;
	private final Trends trends;
	
	/**
	 * Creates the delivery runnable
	 * @param t
	 * @param tr
	 */
	PlaceTrendsDelivery(PlaceTrendsTask t,Trends tr){
		task=t;
		trends = tr;
	}
	
	/**
	 * Fires listeners onTrends() callback
	 */
	public void run() {
		 // Runs on the handler's thread and hands every listener the same Trends object.
		 for(TimelineListener tl:task.service.listeners) {
			tl.onTrends(trends);
		}
	}

}
