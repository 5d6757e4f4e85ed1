/*
 * Narrows a direct-message adapter to the messages exchanged with one user, whose numeric id
 * arrives as the filter constraint. performFiltering runs on Filter's worker thread. It takes a
 * snapshot of the adapter's messages into allMessages the first time, keeps the messages whose
 * sender or recipient matches the id, and sorts them oldest first with MessageDateComparator. An
 * empty constraint returns the whole snapshot. publishResults then empties the adapter and refills
 * it with the result, so the list the adapter shows holds only the filtered messages until the
 * next filtering.
 */
package com.welrovio.twxter.adapters;

import android.widget.Filter;

import com.welrovio.twxter.DirectMessage2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import twitter4j.DirectMessage;

class ConversationFilter extends Filter {
	final DirectMessageAdapter adapter;

	ConversationFilter(DirectMessageAdapter adapter) {
		this.adapter = adapter;
	}

    protected FilterResults performFiltering(CharSequence constraint) {
        constraint = constraint.toString().toLowerCase(Locale.getDefault());
        FilterResults newResults = new FilterResults();
        
        if(constraint != null && constraint.toString().length() > 0) {
        	// The constraint must be a decimal user id, and Long.parseLong throws on anything
        	// else; "12345" keeps every message sent to or from user 12345.
        	long selectedUserId = Long.parseLong(constraint.toString());
        	ArrayList filteredList = new ArrayList();
	
	    	// getFilter makes a new filter each time, so the filters lock on the adapter whose
	    	// snapshot they share.
	    	synchronized (this.adapter) {
	            // The snapshot is taken only once, so messages added to the adapter after the
	            // first filtering are not picked up by this filter.
	            if (this.adapter.allMessages == null) {
	            	this.adapter.allMessages = new ArrayList();
	            	this.adapter.allMessages.addAll(this.adapter.messages); // copies the original messages
	            }
	    	}
	    	
	    	for (Iterator iterator = this.adapter.allMessages.iterator(); iterator.hasNext();) {
				DirectMessage directMessage = (DirectMessage) iterator.next();
	    		if (directMessage.getRecipientId() == selectedUserId || directMessage.getSenderId() == selectedUserId) {
	    			filteredList.add(directMessage);
	    		}
			}

	    	Collections.sort(filteredList, new MessageDateComparator(this));
	    	newResults.count= filteredList.size();
	        newResults.values=filteredList;
        }
        else {
            synchronized (this.adapter) {
    	    	// With an empty constraint before any snapshot, the snapshot is taken here.
    	    	if (this.adapter.allMessages == null) {
    	    		this.adapter.allMessages = new ArrayList(this.adapter.messages);
    	    	}
    	    	newResults.values = this.adapter.allMessages;
    	        newResults.count = this.adapter.allMessages.size();           
            }
        }
        
        return newResults;
    }


	protected void publishResults(CharSequence constraint, FilterResults results) {
	    // For an empty constraint this is the allMessages list itself, not a copy.
	    this.adapter.filteredMessages = (ArrayList) results.values; // has the filtered values
        this.adapter.notifyDataSetChanged();  // notifies
        // The adapter's backing list is the messages list passed to its constructor, so clear and
        // add rewrite what getView reads.
        this.adapter.clear();                       // clears the data
        int count = this.adapter.filteredMessages.size();
        for(int i = 0; i < count; i++){
        	this.adapter.add((DirectMessage2) this.adapter.filteredMessages.get(i));            // inserts/add them to the adapter (ArrayList) 
        }
        this.adapter.notifyDataSetInvalidated();
	
	}
}
