/*
 * Offers a plain retweet or a retweet with quote in a dialog. The chosen index and the same labels
 * array go to RetweetOptionListener, which acts on the choice.
 */
package com.welrovio.twxter.ui;

import android.app.AlertDialog;
import android.view.View;

class RetweetClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    RetweetClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        // The order of these labels fixes indexes 0 and 1 as handled by RetweetOptionListener.
        final CharSequence[] items = {"Retweet", "Retweet with Quote"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this.viewer.getActivity());
        builder.setTitle("Retweet Options");
        builder.setItems(items, new RetweetOptionListener(this, items)).show();
    }
}
