/*
 * Passes the shown tweet, which can be null, to onTweetShown on each registered listener from
 * service.handler.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;

/**
 * Delivers the show status result
 *
 */
class ShowStatusDelivery implements Runnable {
	final ShowStatusTask task;
	private final ReceivedTweet tweet;

	ShowStatusDelivery(ShowStatusTask t,ReceivedTweet s){
		task=t;
		tweet = s;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onTweetShown(tweet);
		}
	}

}
