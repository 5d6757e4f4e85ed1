package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers user timeline task result
 *
 */
class UserTimelineDelivery implements Runnable {
	final UserTimelineTask task;
	private final ArrayList list;
	private final boolean append;
	
	UserTimelineDelivery(UserTimelineTask t,ArrayList r,boolean a){
		task=t;
		list = r;
		append = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// User timelines arrive through onTweetsLoaded, with append deciding add versus
			// replace.
			tl.onTweetsLoaded(list,append);
		}
	}
}
