/*
 * Drops any task the executor rejects, so an execute after shutdown neither runs the task nor
 * throws RejectedExecutionException.
 */
package com.welrovio.twxter.api;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class DiscardingRejectionHandler implements RejectedExecutionHandler {
	final TwitterService service;
	DiscardingRejectionHandler(TwitterService service) {
		this.service = service;
	}

	@Override
	public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
		// Do nothing
	}
}
