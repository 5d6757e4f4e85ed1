package com.welrovio.twxter.api;

/**
 * Hands the follower id array to every listener on the handler's thread.
 */
class FollowerIdsNotifier implements Runnable{

	FollowerIdsNotifier(FetchFollowerIdsTask controller, long[] ids) {
		this.fetchTask = controller;
		this.ids = ids;
	}
	
	final FetchFollowerIdsTask fetchTask;
	
	private final long[] ids;
	
	
	@Override
	public void run() {
		for (TimelineListener listener : fetchTask.controller.listeners){
			listener.onIdsLoaded(ids);
		}
		
	}

}
