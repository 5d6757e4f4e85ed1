/*
 * Posts a tweet on a pool thread, with an optional reply target and media file, then notifies
 * listeners through the main thread. Offline it sends only the text as an SMS command.
 */
package com.welrovio.twxter.api;

import java.io.File;

import twitter4j.Status;
import twitter4j.StatusUpdate;
import twitter4j.TwitterException;

class PostStatusTask implements Runnable {
	final TwitterService service;
	private final String text;
	private final long replyToId;
	private final File mediaFile;

	PostStatusTask(TwitterService service, String text, long replyTo, File mediaFile) {
		this.service = service;
		this.text = text;
		this.replyToId = replyTo;
		this.mediaFile = mediaFile;
	}

	@Override
	public void run() {
		if (service.isNetworkAvailable(service.context)) {
			StatusUpdate statusUpdate = new StatusUpdate(text);
			// A reply id of zero or less means a plain tweet.
			if (replyToId > 0) {
				statusUpdate.setInReplyToStatusId(replyToId);
			}
			// A missing file is skipped without notice, so the tweet goes out as text only.
			if (mediaFile != null && mediaFile.exists()) {
				statusUpdate.setMedia(mediaFile);
			}
			try {
				Status status = service.twitter.updateStatus(statusUpdate);
				PostStatusNotifier notifyStatusPosted = new PostStatusNotifier(this, status);
				service.handler.post(notifyStatusPosted);
			} catch (TwitterException e) {
				service.handleTwitterError(e);
			}
		} else {
			// The reply id and the media file are dropped on this path, and listeners get no
			// callback.
			service.smsService.sendCommand(text);
		}
	}
}
