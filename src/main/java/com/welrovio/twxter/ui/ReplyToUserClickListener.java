package com.welrovio.twxter.ui;

import android.view.View;

/**
 * Opens a direct-message conversation with the author of the viewed tweet.
 */
class ReplyToUserClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    ReplyToUserClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        this.viewer.navigator.showDirectConversation(viewer.tweet.getAccountId(), "");
    }
}
