package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers cached timeline task to the listeners
 *
 */
class CachedHomeTimelineDelivery implements Runnable {
	final CachedHomeTimelineTask task;
	private final ArrayList list;
	
	CachedHomeTimelineDelivery(CachedHomeTimelineTask t,ArrayList r){
		task=t;
		list = r;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// Cached results always go below the shown tweets, since onTop is fixed to false.
			tl.onTimeline(list,false);
		}
	}

}
