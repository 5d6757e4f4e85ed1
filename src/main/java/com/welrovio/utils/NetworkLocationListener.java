package com.welrovio.utils;

/**
 * The Class NetworkLocationListener. A network fix
 * ends the search the same way as a GPS fix.
 */
class NetworkLocationListener extends GpsLocationListener {

	/**
	 * Instantiates a new location listener.
	 *
	 * @param locationFinder the location finder
	 */
	NetworkLocationListener(LocationFinder locationFinder) {
		// Adds nothing, so a network fix also stops the GPS search.
		super(locationFinder);
	}
}
