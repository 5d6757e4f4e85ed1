package com.welrovio.twxter.ui;

import android.view.View;

/**
 * Opens a conversation with the user whose id is stored in the clicked view's tag.
 */
class ThreadOpenClickListener implements android.view.View.OnClickListener {
    final DirectMessageThreadFragment owner;

    ThreadOpenClickListener(DirectMessageThreadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //Open chat conversation with selected person
        long userId = (Long)v.getTag();
        this.owner.navigator.showDirectConversation(userId, "");
    }
}
