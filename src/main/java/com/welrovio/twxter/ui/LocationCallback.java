package com.welrovio.twxter.ui;

import android.location.Location;

import twitter4j.GeoLocation;

import com.welrovio.utils.LocationResult;

/**
 * Listen for the user's location to help determine what trends comes next
 */
class LocationCallback extends LocationResult {

	/**
	 * Turns a location fix into a nearby lookup on the shared service.
	 */
	final TrendsFragment trendsFragment;

	LocationCallback(TrendsFragment trendsFragment) {
		this.trendsFragment = trendsFragment;
	}

	@Override
	public void onLocationFound(Location location) {
		// A null fix is ignored, so nothing further is requested in that case.
		if (location != null) {
			trendsFragment.twitterManager.loadClosestTrends(new GeoLocation(
					location.getLatitude(), location.getLongitude()));
		}
	}
}
