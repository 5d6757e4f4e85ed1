package com.welrovio.utils;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.Timer;

/**
 * The Class LocationFinder.
 */
public class LocationFinder {

	/** The time in milliseconds after which the search is stopped. */
	private static final long GPS_ACQUIRE_TIMEOUT_MS = 20000L;

	/** The location manager object */
	LocationManager	locationManager;
	
	/** The Location found callback. */
	LocationResult	resultCallback;
	
	/** Whether the GPS and network providers are enabled. */
	boolean			gpsEnabled = false, networkEnabled = false;

	/** The timer that stops the search after a timeout */
	Timer			timeoutTimer;

	/** The Gps listener. */
	LocationListener	gpsListener = new GpsLocationListener(this);
	
	/** The Network listener. */
	LocationListener	networkListener = new NetworkLocationListener(this);

	/**
	 * Request location. Starts the search and
	 * sets the timer when to cancel search
	 *
	 * @param context the context
	 * @param requestCallbackCaller the location found callback
	 * @return true, if successful
	 */
	public boolean requestLocation(Context context, LocationResult requestCallbackCaller) {
		// Each call replaces the callback; a timer still pending from an earlier call reports to
		// the new one.
		resultCallback = requestCallbackCaller;

		if (locationManager == null) {
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		}

		// An exception when asking about a provider leaves the flag as it was, false on the first
		// call.
		try {
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception error) {}
		try {
			networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception error) {}

		boolean result = true;
		if (gpsEnabled || networkEnabled) {
			if (gpsEnabled) {
				// Minimum time 0 and distance 0: updates as often as the provider sends them until
				// the timeout removes the listeners.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
			}
			if (networkEnabled) {
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
			}

			/* ---- if location wasn't acquired within 20 seconds, cancel it ---------------- */
			timeoutTimer = new Timer();
			// The result is only delivered when this timer fires, on the timer's own thread, not
			// the UI thread.
			timeoutTimer.schedule(new LocationTimeoutTask(this), GPS_ACQUIRE_TIMEOUT_MS);
		} else {
			// Neither provider is enabled: no listener is registered, no timer started, and the
			// callback is never called.
			result = false;
		}

		return (result);
	}
}
