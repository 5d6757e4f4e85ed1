/*
 * Loads sent direct messages and always posts them with onTop to onSentDirectMessages via
 * service.handler. A failed online call leaves the list empty.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.database.CacheReader;

import java.util.ArrayList;

import twitter4j.DirectMessage;
import twitter4j.ResponseList;
import twitter4j.TwitterException;

/**
 * Background task to get sent DMs
 *
 */
class SentDirectMessagesTask implements Runnable {
	final TwitterService service;
	private final boolean onTop;

	SentDirectMessagesTask(TwitterService s,boolean a){
		service = s;
		onTop = a;
	}
	
	@Override
	public void run() {
		ArrayList messages = new ArrayList();
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				ResponseList<DirectMessage> newMsgs = TwitterService.twitter.getSentDirectMessages();
				messages = service.processDirectMessages(service.sendingEnabled,DataSource.DirectMessages_Sent,newMsgs);
			
			} 
			catch(TwitterException te){service.handleTwitterError(te);}
			// Cleared after the fetch whether or not it threw, so later runs pass false to
			// processDirectMessages until something sets the flag again.
			service.sendingEnabled = false;
		}  else {
			// Once sentMessagesReadFromCache is set, later offline runs deliver an empty list.
			if(!service.sentMessagesReadFromCache) {
				// A refresh reads the paged cache from -1; otherwise every cached sent message for
				// service.username is read.
				if(onTop) {
					messages = CacheReader.getSentMessagesPaged(service.username,-1);
				}  else {
					messages = CacheReader.getSentMessages(service.username);
				}
				service.sentMessagesReadFromCache = true;
			}
		}
		
		Runnable doUpdateGUIList = new SentDirectMessagesDelivery(this,messages,onTop);

		service.handler.post(doUpdateGUIList);
	}
}
