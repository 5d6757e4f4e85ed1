package com.welrovio.twxter.views;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

/**
 * The listener interface called
 * when the last item from the list view
 * is displayed
 */
class LastItemListener implements OnLastItemVisibleListener {
	
	/** The list view */
	final AdvancedPullToRefreshListView	listView;

	/**
	 * Instantiates a new last item listener.
	 *
	 * @param view the AdvancedPullToRefreshListView object
	 */
	LastItemListener(AdvancedPullToRefreshListView view) {
		listView = view;
	}

	/**
	 * On last item visible notify the event listener
	 * object if they are set
	 */
	@Override
	public void onLastItemVisible() {
		// Fires on every last-item callback; repeated calls are not filtered here.
		if (listView.eventListener != null) {
			listView.eventListener.onLastItemVisible();
		}
	}
}
