/*
 * Orders direct messages newest first by creation date, for ThreadFilter's sort before it keeps
 * one message per sender.
 */
package com.welrovio.twxter.adapters;

import java.util.Comparator;

import twitter4j.DirectMessage;

class DescendingDateComparator implements Comparator {
	final ThreadFilter threadFilter;

	DescendingDateComparator(ThreadFilter threadFilter) {
		this.threadFilter = threadFilter;
	}

    public int compareDates(DirectMessage message1, DirectMessage message2){

        //descending order
        if (message1.getCreatedAt() != null && message2.getCreatedAt() != null)
        {
        	return message1.getCreatedAt().compareTo(message2.getCreatedAt()) * -1;
        }
        else {
        	// A missing date on either side counts as equal instead of throwing.
        	return 0;
        }
    }

	@Override
	public int compare(Object object1, Object object2) {
		return compareDates((DirectMessage) object1, (DirectMessage) object2);
	}
}
