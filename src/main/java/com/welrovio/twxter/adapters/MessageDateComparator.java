/*
 * Orders direct messages oldest first by creation date, so ConversationFilter lists a conversation
 * in the order it was written.
 */
package com.welrovio.twxter.adapters;

import java.util.Comparator;

import twitter4j.DirectMessage;

class MessageDateComparator implements Comparator {
	final ConversationFilter conversationFilter;

	MessageDateComparator(ConversationFilter conversationFilter) {
		this.conversationFilter = conversationFilter;
	}

    public int compareDates(DirectMessage message1, DirectMessage message2){
         //ascending order
        if (message1.getCreatedAt() != null && message2.getCreatedAt() != null)
        {
        	return message1.getCreatedAt().compareTo(message2.getCreatedAt());
        }
        else {
        	// If either date is missing, the pair counts as equal instead of throwing a
        	// NullPointerException.
        	return 0;
        }
    }

	@Override
	public int compare(Object object1, Object object2) {
		return compareDates((DirectMessage) object1, (DirectMessage) object2);
	}
}
