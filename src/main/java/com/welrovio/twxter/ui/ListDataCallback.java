/*
 * Receives user lists from the timeline service for UserListsFragment. It appends them to the
 * adapter, refreshes the list and hides the loading layout.
 */
package com.welrovio.twxter.ui;

import android.view.View;

import com.welrovio.twxter.api.TimelineListener;

import java.util.List;

class ListDataCallback extends TimelineListener {
    final UserListsFragment owner;

    ListDataCallback(UserListsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUserLists(List items) {
        this.owner.adapter.addAll(items);
        this.owner.adapter.notifyDataSetChanged();
        this.owner.listView.setLoadingLayoutVisibility(View.GONE);
    }
}
