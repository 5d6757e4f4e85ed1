/*
 * Calls onDirectMessages on each registered listener with the received messages and the onTop flag
 * its task chose, running from service.handler.
 */
package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers DirectMessages task result
 *
 */
class DirectMessagesDelivery implements Runnable {
	final DirectMessagesTask task;
	private final ArrayList list;
	private final boolean onTop;
	
	DirectMessagesDelivery(DirectMessagesTask t,ArrayList r,boolean a){
		task=t;
		list = r;
		onTop = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			tl.onDirectMessages(list,onTop);
		}
	}

}
