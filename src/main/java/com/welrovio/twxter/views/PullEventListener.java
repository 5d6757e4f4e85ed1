package com.welrovio.twxter.views;

/**
 * The Interface PullEventListener is a listener interface
 * that describes all events for the AdvancedPullToRefreshListView
 */
public interface PullEventListener {
	
	/**
	 * Called on each pull to refresh, after the last updated label has changed.
	 */
	public void onRefresh();
	public void onLastItemVisible();
}
