/*
 * Opens the composer as a reply to the viewed tweet, passing its id and author name with empty
 * starting text.
 */
package com.welrovio.twxter.ui;

import android.view.View;

class ReplyToTweetClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    ReplyToTweetClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        this.viewer.navigator.showComposer(viewer.tweet.getId(), viewer.tweet.getUserName(), "");
    }
}
