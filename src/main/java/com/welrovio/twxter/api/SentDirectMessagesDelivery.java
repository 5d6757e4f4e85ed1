/*
 * Calls onSentDirectMessages on each registered listener with the sent messages and the onTop
 * flag, running from service.handler.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers Sent DMs task result
 *
 */
class SentDirectMessagesDelivery implements Runnable {
	final SentDirectMessagesTask task;
	private final ArrayList list;
	private final boolean onTop;
	
	SentDirectMessagesDelivery(SentDirectMessagesTask t,ArrayList r,boolean a){
		task=t;
		list = r;
		onTop = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onSentDirectMessages(list,onTop);
		}
	}

}
