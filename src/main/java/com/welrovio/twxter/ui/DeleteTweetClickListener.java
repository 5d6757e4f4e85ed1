/*
 * Asks for confirmation when the delete button is tapped. Yes goes to DeleteConfirmListener, which
 * performs the deletion, and no goes to DeleteCancelListener, which only dismisses. Both receive
 * this listener so they can reach the viewer and its tweet.
 */
package com.welrovio.twxter.ui;

import android.app.AlertDialog;
import android.view.View;

import com.welrovio.twxter.StringIds;

class DeleteTweetClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    DeleteTweetClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.viewer.getActivity())
                .setTitle(this.viewer.getString(StringIds.tweetaction_delete))
                .setMessage(this.viewer.getString(StringIds.tweetaction_delete_confirm))
                .setPositiveButton(this.viewer.getString(android.R.string.yes), new DeleteConfirmListener(this))
                .setNegativeButton(this.viewer.getString(android.R.string.no), new DeleteCancelListener(this))
                .show();
    }
}
