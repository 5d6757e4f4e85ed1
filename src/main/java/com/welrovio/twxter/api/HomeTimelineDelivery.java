package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers home timeline task result to the listeners
 *
 */
class HomeTimelineDelivery implements Runnable {
	final HomeTimelineTask task;
	private final ArrayList list;
	private final boolean onTop;
	
	HomeTimelineDelivery(HomeTimelineTask t,ArrayList h,boolean a){
		task=t;
		list = h;
		onTop = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// onTop tells each listener whether these tweets go above or below its current
			// timeline.
			tl.onTimeline(list,onTop);
		}
	}

}
