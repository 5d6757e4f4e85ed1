/*
 * Receives a loaded tweet for TweetViewerFragment. A non-null tweet becomes the viewer's current
 * tweet, is rendered, and makes its container visible; a null result is ignored.
 */
package com.welrovio.twxter.ui;

import android.view.View;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.TimelineListener;

class TweetLoadCallback extends TimelineListener {
    final TweetViewerFragment viewer;

    TweetLoadCallback(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onTweetShown(ReceivedTweet tweet) {
        if (tweet != null) {
            this.viewer.tweet = tweet;
            this.viewer.showTweet(tweet);
            this.viewer.tweetContainer.setVisibility(View.VISIBLE);
        }
    }
}
