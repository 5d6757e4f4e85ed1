package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers user timeline task result
 *
 */
class UserTimelineDelivery implements Runnable {
	final UserTimelineTask task;
	private final ArrayList list;
	private final boolean onTop;
	
	UserTimelineDelivery(UserTimelineTask t,ArrayList r,boolean a){
		task=t;
		list = r;
		onTop = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// onTop decides whether the tweets go above or below the shown ones.
			tl.onUserTimeline(list,onTop);
		}
	}
}
