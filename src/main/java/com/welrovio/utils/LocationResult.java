package com.welrovio.utils;

import android.location.Location;

/**
 * The LocationResult abstract class
 */
public abstract class LocationResult{
	
	/**
	 * On location found.
	 *
	 * @param location the location object
	 */
	public abstract void onLocationFound(Location location);
}
