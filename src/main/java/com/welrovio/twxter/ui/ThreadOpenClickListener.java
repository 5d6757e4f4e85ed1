package com.welrovio.twxter.ui;

import android.view.View;

/**
 * Opens the profile of the user whose id is stored in the clicked view's tag.
 */
class ThreadOpenClickListener implements android.view.View.OnClickListener {
    final DirectMessageThreadFragment owner;

    ThreadOpenClickListener(DirectMessageThreadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //Open the selected person's profile
        long userId = (Long)v.getTag();
        this.owner.navigator.showProfile(userId, "");
    }
}
