/*
 * Runs on the service's handler and gives the fetched array of friend ids to each registered
 * listener.
 */
package com.welrovio.twxter.api;

class FriendIdsNotifier implements Runnable{

	FriendIdsNotifier(FetchFriendIdsTask task, long[] ids) {
		this.task = task;
		this.ids = ids;
	}
	
	final FetchFriendIdsTask task;
	
	private final long[] ids;
	
	@Override
	public void run() {
		for (TimelineListener listener : task.service.listeners){
			listener.onFriendIds(ids);
		}
		
	}

}
