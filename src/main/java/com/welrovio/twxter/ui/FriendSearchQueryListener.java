/*
 * Live-filters the friend selector's list by passing each new search text to the adapter's filter;
 * submitting does nothing extra.
 */
package com.welrovio.twxter.ui;

import com.actionbarsherlock.widget.SearchView;
import com.welrovio.twxter.adapters.FriendSelectorAdapter;

class FriendSearchQueryListener implements SearchView.OnQueryTextListener {
    final FriendsSelectorActivity activity;

    FriendSearchQueryListener(FriendsSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The cast assumes the activity's list adapter is a FriendSelectorAdapter.
        FriendSelectorAdapter adapter = (FriendSelectorAdapter) activity.getListAdapter();
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so the SearchView takes no default action.
        return true;
    }
}
