/*
 * Positive-button handler for the delete confirmation. It asks the shared TwitterService to delete
 * the viewed tweet, shows a success toast and notifies every registered TweetActionListener with
 * the tweet id. It then pops the back stack to leave the viewer.
 */
package com.welrovio.twxter.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.api.TwitterService;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    final DeleteTweetClickListener parent;

    DeleteConfirmListener(DeleteTweetClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TwitterService api = TwitterService.getInstance();
        this.parent.viewer.favouriteButton.setImageDrawable(this.parent.viewer.unfavouriteDrawable);
        api.deleteTweet(this.parent.viewer.tweet.getId());
        Toast.makeText(this.parent.viewer.getActivity(), this.parent.viewer.getString(StringIds.tweetaction_delete_success), Toast.LENGTH_LONG).show();
        // The toast and onDeleted calls follow the deleteTweet call directly; nothing here checks
        // its outcome.
        for(TweetActionListener listener : TweetViewerFragment.listeners)
        {
            listener.onDeleted(this.parent.viewer.tweet.getId());
        }

        // Popping the back stack closes the viewer that was showing the deleted tweet.
        this.parent.viewer.getSherlockActivity().getSupportFragmentManager().popBackStack();
    }
}
