/*
 * Switches the direct-message list back to showing every thread. It sets the adapter to the
 * AllThreads filter and reapplies that filter while holding the messages lock. It then hides the
 * conversation header and shows the pull-to-refresh loading layout again.
 */
package com.welrovio.twxter.ui;

import android.view.View;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.adapters.FilterMode;

class AllThreadsClickListener implements android.view.View.OnClickListener {
    final DirectMessageThreadFragment owner;

    AllThreadsClickListener(DirectMessageThreadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.messageAdapter.setFilterMode(FilterMode.AllThreads);
        synchronized (this.owner.messages) {
            // The AllThreads filter is keyed by the signed-in user's id.
            this.owner.messageAdapter.getFilter().filter(Long.toString(AppSettings.signedInUserId));
        }

        this.owner.hideHeader();
        this.owner.pullToRefreshListView.setLoadingLayoutVisibility(View.VISIBLE);
    }
}
