/*
 * Uses only the tweet's user id to find the profile; the second argument to showProfile is passed
 * as an empty string.
 */
package com.welrovio.twxter.ui;

import android.view.View;

/**
 * Opens the profile of the viewed tweet's author.
 */
class ReplyToUserClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    ReplyToUserClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        this.viewer.navigator.showProfile(viewer.tweet.getUserId(), "");
    }
}
