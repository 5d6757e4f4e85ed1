package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Executes TimelineListener.onMentions callback
 *
 */
class MentionsDelivery implements Runnable {
	final MentionsTask task;
	private final ArrayList list;
	private final boolean onTop;
	
	MentionsDelivery(MentionsTask t,ArrayList d,boolean a){
		task=t;
		list = d;
		onTop = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// onTop tells each listener whether these mentions go above or below its current
			// list.
			tl.onMentions(list,onTop);
		}
	}

}
