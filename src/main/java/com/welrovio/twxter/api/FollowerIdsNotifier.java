/*
 * Runs on the service's handler and passes a fetched array of follower ids to each registered
 * listener in turn.
 */
package com.welrovio.twxter.api;

class FollowerIdsNotifier implements Runnable{

	FollowerIdsNotifier(FetchFollowerIdsTask task, long[] ids) {
		this.task = task;
		this.ids = ids;
	}
	
	final FetchFollowerIdsTask task;
	
	private final long[] ids;
	
	
	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners){
			listener.onFollowerIds(ids);
		}
		
	}

}
