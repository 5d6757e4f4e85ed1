package com.welrovio.twxter.database;

import android.util.Log;

import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.TweetSource;

import java.util.ArrayList;

/**
 * Stores a batch of direct messages in the cache, skipping any id already present.
 */
class CacheDirectMessagesTask implements Runnable {

	CacheDirectMessagesTask(TwitterCache cache, ArrayList<DirectMessage2> messages) {
		this.cache = cache;
		this.messages = messages;
	}
	
	final TwitterCache cache;
	
	private final ArrayList<DirectMessage2> messages;
	
	
	
	@Override
	public void run(){
		try {
			long methodstart = System.nanoTime();
			
			// The list is read in place, and each message's source is changed to Internet.
			int messageCount = messages.size();
			for (int i=0; i<messageCount; i++){
				DirectMessage2 message = messages.get(i);
				
				// Mark the message as having come from the Internet so it will be cached
				message.setSource(TweetSource.Internet);
				
				// Save a copy in the database cache if we do not already have one
				if (DirectMessageCache.existsByMessageId(message.getId()) == false){
					DirectMessageCache.insertMessage(message);
				}
			}
			
			long done = System.nanoTime();
			long tpse = done - methodstart;
			// Integer division, so anything under 1 ms is logged as 0 ms.
			long ms = tpse / 1000000;
			Log.i("Twxtr", "[Benchmark]: Caching Direct Messages completed in " + ms + " ms");
		}catch (Exception ex){
			Log.e("Twxtr", "Error at cacheDirectMessages", ex);
		}
	}

}
