/*
 * Finishes friend selection on the done button by asking the activity to return the contacts
 * picked so far.
 */
package com.welrovio.twxter.ui;

import android.view.View;

class FriendsDoneClickListener implements android.view.View.OnClickListener {
    final FriendsSelectorActivity activity;

    FriendsDoneClickListener(FriendsSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.returnSelectedContacts();
    }
}
