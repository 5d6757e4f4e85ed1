/*
 * Wraps the TwitterService as a CacheCallback and declares no methods of its own.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.database.CacheCallback;

/**
 * Callback working for TwitterService
 *
 */
class ServiceCallback implements CacheCallback {
	final TwitterService service;
	
	ServiceCallback(TwitterService s){
		service = s;
	}
}
