/*
 * Carries out the option chosen in the retweet dialog. Index 0 retweets through TwitterService and
 * notifies every TweetActionListener, while index 1 opens the composer with quoted text. Either
 * way the chosen label is shown in a toast.
 */
package com.welrovio.twxter.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welrovio.twxter.api.TwitterService;

class RetweetOptionListener implements DialogInterface.OnClickListener {
    final RetweetClickListener parent;
    private final CharSequence[] items;

    RetweetOptionListener(RetweetClickListener parent, CharSequence[] items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                TwitterService api = TwitterService.getInstance();
                api.retweet(this.parent.viewer.tweet.getId());

                for(TweetActionListener listener : TweetViewerFragment.listeners)
                {
                    listener.onRetweeted(this.parent.viewer.tweet.getId());
                }

                break;
            case 1:
                // Go to the composer
                this.parent.viewer.navigator.showComposer(-1, "", "RT @" + this.parent.viewer.tweet.getUserName() + " " + this.parent.viewer.tweet.getText());
                break;
        }

        // The toast label comes from the array the dialog showed, so which must index into it.
        Toast.makeText(this.parent.viewer.getActivity().getApplicationContext(), this.items[which], Toast.LENGTH_SHORT).show();
    }
}
