/*
 * Opens the tweets of a tapped user list by putting its id into arguments and asking the navigator
 * for a List-mode tweet list.
 */
package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import twitter4j.UserList;

class UserListItemClickListener implements AdapterView.OnItemClickListener {
    final UserListsFragment owner;

    UserListItemClickListener(UserListsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // listId holds the row index into items once header rows are subtracted; taps on headers
        // or past the end give an out-of-range index and do nothing.
        int listId = position - ((ListView)parent).getHeaderViewsCount();
        if (this.owner.items.size() > 0 && listId >= 0 && listId < this.owner.items.size()) {
            Bundle args = new Bundle();
            args.putInt("com.welrovio.twxter.extra.listid", ((UserList) this.owner.items.get(listId)).getId());
            this.owner.navigator.showTweetList(TimelineType.List, args);
        }
    }
}
