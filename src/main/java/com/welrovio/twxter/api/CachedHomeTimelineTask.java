/*
 * Reads the cached home timeline on the calling thread, then posts a CachedHomeTimelineDelivery to
 * service.handler so that listeners get the list through onTimeline on the handler's thread.
 */
package com.welrovio.twxter.api;

import android.util.Log;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.database.CacheReader;

import java.util.ArrayList;

/**
 * Gets homeTimeline cache without blocking
 *
 */
class CachedHomeTimelineTask implements Runnable {
	final TwitterService service;

	CachedHomeTimelineTask(TwitterService s){
		service = s;
	}
	
	@Override
	public void run() {
		Log.i("Twxtr","Getting cached Hometimeline");
		ArrayList<ReceivedTweet> tweets = CacheReader.getHomeTimeline();
		
		Runnable doUpdateGUIList = new CachedHomeTimelineDelivery(this,tweets);

		service.handler.post(doUpdateGUIList);
		Log.i("Twxtr","Got cached Hometimeline: "+tweets.size());
	}

}
