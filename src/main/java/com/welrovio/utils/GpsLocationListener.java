package com.welrovio.utils;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * The Class GpsLocationListener. The first live fix
 * stops the search and goes to the result callback.
 */
class GpsLocationListener implements LocationListener {

	/** The finder. */
	final LocationFinder finder;

	/**
	 * Instantiates a new location listener.
	 *
	 * @param locationFinder the location finder
	 */
	GpsLocationListener(LocationFinder locationFinder) {
		finder = locationFinder;
	}

	@Override
	public void onLocationChanged(Location location) {
		/* ---- a live fix ends the search: no timeout, no further updates ---------------- */
		finder.timeoutTimer.cancel();
		// Both listeners are removed whichever one fired, because NetworkLocationListener runs
		// this same code.
		finder.locationManager.removeUpdates(finder.gpsListener);
		finder.locationManager.removeUpdates(finder.networkListener);
		// The callback runs last, after the timer and both updates are stopped, so no timeout
		// follows a found location.
		finder.resultCallback.onLocationFound(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
