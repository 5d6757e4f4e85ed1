package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Executes TimelineListener.onMentions callback
 *
 */
class MentionsDelivery implements Runnable {
	final MentionsTask task;
	private final ArrayList list;
	private final boolean append;
	
	MentionsDelivery(MentionsTask t,ArrayList d,boolean a){
		task=t;
		list = d;
		append = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// append tells each listener whether to add these mentions or replace its current
			// list.
			tl.onMentions(list,append);
		}
	}

}
