/*
 * Negative-button handler for the delete-tweet confirmation; it only dismisses the dialog, leaving
 * the tweet and viewer untouched.
 */
package com.welrovio.twxter.ui;

import android.content.DialogInterface;

class DeleteCancelListener implements android.content.DialogInterface.OnClickListener {
    final DeleteTweetClickListener parent;

    DeleteCancelListener(DeleteTweetClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
