/*
 * Connects the direct-message fragment's pull-to-refresh list to its message loader: a pull
 * reloads messages, while reaching the bottom only logs and loads nothing more.
 */
package com.welrovio.twxter.ui;

import android.util.Log;

import com.welrovio.twxter.views.PullEventListener;

class DirectMessagesLoadListener implements PullEventListener {
    final DirectMessageThreadFragment owner;

    DirectMessagesLoadListener(DirectMessageThreadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        Log.i("Twxtr", "Loading Direct Messages (Pull)");
        // Received messages are reloaded from page 1; TweetsRefreshListener then asks for the
        // sent ones.
        this.owner.messageLoader.loadDirectMessages(1, true);
    }

    @Override
    public void onLastItemVisible() {
        Log.i("Twxtr", "Requesting a bottom load. Mode: ");
    }
}
