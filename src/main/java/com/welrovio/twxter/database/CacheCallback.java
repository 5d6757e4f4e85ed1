/*
 * Marker interface with no methods; CacheReader keeps a static field of this type.
 */
package com.welrovio.twxter.database;

public interface CacheCallback {
	
}
