package com.welrovio.twxter.views;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * The listener that sets the date and time of the
 * last update
 */
class PullRefreshListener implements OnRefreshListener {
	
	/** The date and time format flags of the last updated label. */
	private static final int SET_LAST_UPDATE_FLAGS = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
			| DateUtils.FORMAT_ABBREV_ALL;

	/** The the given advanced pull to refresh list view */
	final AdvancedPullToRefreshListView	listView;

	/**
	 * Instantiates a new pull refresh listener.
	 *
	 * @param view the AdvancedPullToRefreshListView object
	 */
	PullRefreshListener(AdvancedPullToRefreshListView view) {
		listView = view;
	}
	
	/**
	 * Updates the last updated label and notifies the event listener if it's set
	 *
	 * @param refreshView the list view that was pulled
	 */
	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Formats the current wall clock time with the flags in SET_LAST_UPDATE_FLAGS and the
		// context's locale.
		String label = DateUtils.formatDateTime(listView.getContext(), System.currentTimeMillis(),
				SET_LAST_UPDATE_FLAGS);
		listView.setLastUpdatedLabel(label);

		// Fires after the label is set, so the listener already sees the new text.
		if (listView.eventListener != null) {
			listView.eventListener.onRefresh();
		}
	}
}
