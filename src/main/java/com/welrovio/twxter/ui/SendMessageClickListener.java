/*
 * Sends the typed direct message to the thread's screen name only when its length is from 1 to 159
 * characters. It then clears the box and its focus whether or not anything was sent.
 */
package com.welrovio.twxter.ui;

import android.view.View;

class SendMessageClickListener implements android.view.View.OnClickListener {
    final DirectMessageThreadFragment owner;

    SendMessageClickListener(DirectMessageThreadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.tweetEditText.getText().toString().length() > 0 && this.owner.tweetEditText.getText().toString().length() < 160) {
            this.owner.messageLoader.sendMessage(this.owner.threadScreenName, this.owner.tweetEditText.getText().toString());
        }

        this.owner.tweetEditText.setText("");
        this.owner.tweetEditText.clearFocus();
    }
}
