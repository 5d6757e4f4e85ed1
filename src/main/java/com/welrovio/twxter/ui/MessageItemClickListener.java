/*
 * Opens one conversation when a direct message is tapped. It finds the other party of that message
 * and stores their id and screen name on the fragment. It then narrows the adapter to that
 * conversation and shows the header with their name. AllThreadsClickListener undoes this.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.adapters.FilterMode;

import twitter4j.User;

class MessageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final DirectMessageThreadFragment owner;

    MessageItemClickListener(DirectMessageThreadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Header views take the first positions, so subtracting their count gives the index into
        // messages; with one header, position 3 maps to index 2.
        int index = position - ((ListView)parent).getHeaderViewsCount();
        // Taps on a header, or any index outside the messages list, are ignored.
        if (this.owner.messages.size() > 0 && index >= 0 && index < this.owner.messages.size()) {
            // Whoever is not the signed-in user is the other party in the conversation.
            long ourId = AppSettings.signedInUserId;
            User recipient = ((DirectMessage2) this.owner.messages.get(index)).getSender();
            if (ourId == recipient.getId()) {
                recipient = ((DirectMessage2) this.owner.messages.get(index)).getRecipient();
            }

            // The thread id and screen name are used later when sending a message from this
            // thread.
            this.owner.threadId = recipient.getId();
            this.owner.threadScreenName = recipient.getScreenName();

            //Filter conversations by this user
            this.owner.messageAdapter.setFilterMode(FilterMode.Conversation);
            // The filter runs under the same messages lock used by AllThreadsClickListener.
            synchronized (this.owner.messages) {
                this.owner.messageAdapter.getFilter().filter(String.valueOf(this.owner.threadId));
            }

            this.owner.showHeader();
            this.owner.userNameText.setText(this.owner.getResources().getString(StringIds.messages_from, recipient.getName()));
        }
    }
}
