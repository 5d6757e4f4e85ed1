/*
 * Opens the viewed tweet in an external browser. The status address is built from the author's
 * user name and the tweet id, then an ACTION_VIEW intent is started for it.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenInBrowserClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    OpenInBrowserClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        String url = "http://twitter.com/#!/" + this.viewer.tweet.getUserName() + "/status/" + viewer.tweet.getId();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.viewer.startActivity(intent);
    }
}
