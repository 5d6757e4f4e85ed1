/*
 * Loads received direct messages and always posts them with onTop to onDirectMessages via
 * service.handler. Online they come from Twitter through processDirectMessages; offline they come
 * from the cache.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.database.CacheReader;

import java.util.ArrayList;

import twitter4j.DirectMessage;
import twitter4j.ResponseList;
import twitter4j.TwitterException;

/**
 * Background task to get DMs
 *
 */
class DirectMessagesTask implements Runnable {
	final TwitterService service;
	private final boolean onTop;

	DirectMessagesTask(TwitterService s,boolean a){
		service = s;
		onTop = a;
	}
	
	@Override
	public void run() {
		// Stays empty if the Twitter call throws, so a failed call still delivers an empty list.
		ArrayList messages = new ArrayList();
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				ResponseList<DirectMessage> newMsgs = TwitterService.twitter.getDirectMessages();
				messages = service.processDirectMessages(service.sendingEnabled, DataSource.DirectMessages_Recieved,newMsgs);
			
			} 
			catch(TwitterException te){service.handleTwitterError(te);}
		}  else {
			// The offline cache read happens once; later offline runs deliver an empty list until
			// messagesReadFromCache is cleared.
			if(!service.messagesReadFromCache) {
				// A refresh reads the paged cache from -1; otherwise every cached message for
				// service.username is read.
				if(onTop) {
					messages = CacheReader.getMessagesPaged(service.username,-1);
				} else {
					messages = CacheReader.getMessages(service.username);
				}
				service.messagesReadFromCache = true;
			}
		}
		
		
		Runnable doUpdateGUIList = new DirectMessagesDelivery(this,messages,onTop);

		service.handler.post(doUpdateGUIList);
	}
}
