package com.welrovio.utils;

import android.location.Location;
import android.location.LocationManager;

import java.util.TimerTask;

/**
 * The Class LocationTimeoutTask.
 */
class LocationTimeoutTask extends TimerTask {

	/** The finder. */
	final LocationFinder finder;

	/**
	 * Instantiates a new location timeout task.
	 *
	 * @param locationFinder the location finder
	 */
	LocationTimeoutTask(LocationFinder locationFinder) {
		super();
		finder = locationFinder;
	}

	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	@Override
	public void run() {
		/** Here comes a method for removing updates */
		finder.locationManager.removeUpdates(finder.gpsListener);
		finder.locationManager.removeUpdates(finder.networkListener);

		Location newerLocation = null, onlyLocation = null;
		Location lastGpsKnown = null, lastNetworkKnown = null;
		/** Here is the place where we read the last data */
		if (finder.gpsEnabled) {
			lastGpsKnown = finder.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if (finder.networkEnabled) {
			lastNetworkKnown = finder.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}

		/* ---- taking the most fresh location ---------------- */
		if ((lastGpsKnown != null) && (lastNetworkKnown != null)) {
			if (lastGpsKnown.getTime() > lastNetworkKnown.getTime()) {
				newerLocation = lastGpsKnown;
			} else {
				newerLocation = lastNetworkKnown;
			}
		} else if (lastGpsKnown != null) {
			onlyLocation = lastGpsKnown;
		} else if (lastNetworkKnown != null) {
			onlyLocation = lastNetworkKnown;
		}

		if (newerLocation != null) {
			finder.resultCallback.onLocationFound(newerLocation);
		} else if (onlyLocation != null) {
			finder.resultCallback.onLocationFound(onlyLocation);
		} else {
			// With no last known fix from an enabled provider the callback gets null, so callers
			// must accept a null location.
			finder.resultCallback.onLocationFound(null);
		}
		// The search is over, so the timer's thread ends too.
		finder.timeoutTimer.cancel();
	}
}
