package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers home timeline task result to the listeners
 *
 */
class HomeTimelineDelivery implements Runnable {
	final HomeTimelineTask task;
	private final ArrayList list;
	private final boolean append;
	
	HomeTimelineDelivery(HomeTimelineTask t,ArrayList h,boolean a){
		task=t;
		list = h;
		append = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// append tells each listener whether to add these tweets or replace its current
			// timeline.
			tl.onTimeline(list,append);
		}
	}

}
