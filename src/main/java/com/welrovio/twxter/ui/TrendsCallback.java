/*
 * Handles two steps of the trend lookup. onClosestTrends sets the location label from the nearest
 * place and asks for that place's trends by its WOEID. onTrends then adds each trend name to the
 * fragment's adapter.
 */
package com.welrovio.twxter.ui;

import twitter4j.Location;
import twitter4j.ResponseList;
import twitter4j.Trend;
import twitter4j.Trends;

import com.welrovio.twxter.api.TimelineListener;

class TrendsCallback extends TimelineListener {


	final TrendsFragment trendsFragment;

	TrendsCallback(TrendsFragment trendsFragment) {
		this.trendsFragment = trendsFragment;
	}

	@Override
	public void onClosestTrends(ResponseList trends) {
		// Only the first location is used, so the list must hold at least one entry.
		trendsFragment.locationLabel.setText(((Location) trends.get(0))
				.getName()
				+ ", "
				+ ((Location) trends.get(0)).getCountryName());
		trendsFragment.twitterManager.loadPlaceTrends(((Location) trends
				.get(0)).getWoeid());
	}

	@Override
	public void onTrends(Trends trendsList) {

		Trend[] trends = trendsList.getTrends();
		for (int i = 0; i < trends.length; i++) {
			trendsFragment.trendsAdapter.add(trends[i].getName());
		}
		// The adapter is notified once, after all the names have been added.
		trendsFragment.trendsAdapter.notifyDataSetChanged();
	}

}
