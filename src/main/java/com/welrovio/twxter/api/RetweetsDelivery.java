/*
 * Calls onRetweets with the task's list on each registered listener, running from service.handler.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

class RetweetsDelivery implements Runnable {
	final RetweetsTask task;
	private final ArrayList list;
	
	RetweetsDelivery(RetweetsTask t,ArrayList l){
		task=t;
		list = l;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onRetweets(list);
		}
	}

}
