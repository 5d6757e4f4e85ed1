/*
 * Sends a direct message on a pool thread, through Twitter when a network is active and through
 * the SMS sender otherwise. Neither path notifies listeners, and API failures become toasts.
 */
package com.welrovio.twxter.api;

import twitter4j.TwitterException;

class SendMessageTask implements Runnable {
	final TwitterService service;
	private final String recipient;
	private final String text;

	SendMessageTask(TwitterService service, String recipient, String text) {
		this.service = service;
		this.recipient = recipient;
		this.text = text;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			try {
				service.twitter.sendDirectMessage(recipient, text);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		} else {
			service.smsService.sendDirectMessage(recipient, text);
		}
	}
}
