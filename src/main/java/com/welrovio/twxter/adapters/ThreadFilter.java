package com.welrovio.twxter.adapters;

import android.widget.Filter;

import com.welrovio.twxter.DirectMessage2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import twitter4j.DirectMessage;

/**
 * Builds a thread list: the newest message from each distinct sender, leaving out the given user's
 * own messages.
 */
class ThreadFilter extends Filter {
	final DirectMessageAdapter adapter;

	ThreadFilter(DirectMessageAdapter adapter) {
		this.adapter = adapter;
	}

	protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint throws here. A non-empty constraint must parse as a long user id.
        constraint = constraint.toString().toLowerCase(Locale.getDefault());
        FilterResults newResults = new FilterResults();
        
        if(constraint != null && constraint.toString().length() > 0) {
        	long selectedUserId = Long.parseLong(constraint.toString());
        	ArrayList filteredList = new ArrayList();
        	ArrayList uniqueList = new ArrayList();
	
	    	// getFilter makes a new filter each time, so the filters lock on the adapter whose
	    	// snapshot they share.
	    	synchronized (this.adapter) {
	            if (this.adapter.allMessages == null) {
	            	this.adapter.allMessages = new ArrayList();
	            }
	            // Messages added since the last filtering (a refresh, a sent message) join the
	            // snapshot once each, by message id.
	            List known = new ArrayList();
	            for (Object message : this.adapter.allMessages) known.add(((DirectMessage) message).getId());
	            for (Object message : this.adapter.messages) {
	            	if (!known.contains(((DirectMessage) message).getId())) {
	            		this.adapter.allMessages.add(message);
	            		known.add(((DirectMessage) message).getId());
	            	}
	            }
	    	}
	    	
	    	filteredList.addAll(this.adapter.allMessages);
	    	// Sorting newest first before removing duplicates means the first message kept for
	    	// each sender is that sender's latest.
	    	Collections.sort(filteredList, new DescendingDateComparator(this));

	    	// Remove duplicates
	    	List ids = new ArrayList();
	    	// The id is boxed to Long, and getSenderId results are boxed the same way, so
	    	// contains() compares by value.
	    	ids.add(selectedUserId); // exclude this user

			for (Iterator iterator = filteredList.iterator(); iterator.hasNext();) {
				DirectMessage directMessage = (DirectMessage) iterator.next();
	    		// contains() is a linear scan, so this loop is quadratic in the number of
	    		// messages.
	    		if (!ids.contains(directMessage.getSenderId())) {
	    			uniqueList.add(directMessage);
	    			ids.add(directMessage.getSenderId());
	    		}
			}
          	filteredList = uniqueList;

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
	    this.adapter.filteredMessages = (ArrayList) results.values; // has the filtered values
        this.adapter.notifyDataSetChanged();  // notifies
        // messages is emptied here, then refilled from the result list.
        this.adapter.clear();                       // clears the data
        int count = this.adapter.filteredMessages.size();
        for(int i = 0; i < count; i++){
        	this.adapter.add((DirectMessage2) this.adapter.filteredMessages.get(i));            // inserts/add them to the adapter (ArrayList) 
        }
        this.adapter.notifyDataSetInvalidated();
	
	}
}
