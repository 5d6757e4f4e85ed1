/*
 * Gathers a direct-message refresh in two steps. Received messages are held in
 * host.pendingMessages while the sent messages for the same page are requested. When the sent
 * messages arrive, they are appended, and the combined list goes into the adapter. The adapter is
 * then filtered into threads for the signed-in user. onSentDirectMessages depends on
 * onDirectMessages having set pendingMessages first.
 */
package com.welrovio.twxter.ui;

import android.view.View;

import java.util.ArrayList;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.adapters.FilterMode;
import com.welrovio.twxter.api.TimelineListener;

/**
 * Listens for received and sent direct messages
 *
 */
class TweetsRefreshListener extends TimelineListener {

	final DirectMessageThreadFragment host;

	TweetsRefreshListener(DirectMessageThreadFragment host) {
		this.host = host;
	}

	@Override
	public void onDirectMessages(ArrayList messages, boolean onTop) {
		host.pendingMessages = messages;
		// The sent messages are requested with the same page number and onTop as the received
		// batch.
		host.messageLoader.loadSentDirectMessages(host.pageNumber, onTop);
	}

	@Override
	public void onSentDirectMessages(ArrayList messages, boolean onTop) {
		host.pendingMessages.addAll(messages);
		host.messageAdapter.addAll(host.pendingMessages);
		host.messageAdapter.setFilterMode(FilterMode.AllThreads);

		// Filtering is done while holding the host's messages lock, keyed on the signed-in
		// user's id.
		synchronized (host.messages) {
			host.messageAdapter.getFilter().filter(
					Long.toString(AppSettings.signedInUserId));
		}

		// The refresh is marked complete only after both halves have been added and filtered.
		host.pullToRefreshListView.onRefreshComplete();
		host.pullToRefreshListView.setLoadingLayoutVisibility(View.GONE);
	}
}
