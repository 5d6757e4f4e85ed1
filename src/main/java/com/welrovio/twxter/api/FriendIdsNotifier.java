package com.welrovio.twxter.api;

/**
 * Delivers one array of friend ids to each listener on the handler's thread.
 */
class FriendIdsNotifier implements Runnable{

	FriendIdsNotifier(FetchFriendIdsTask controller, long[] ids) {
		this.fetchTask = controller;
		this.ids = ids;
	}
	
	final FetchFriendIdsTask fetchTask;
	
	private final long[] ids;
	
	@Override
	public void run() {
		for (TimelineListener listener : fetchTask.controller.listeners){
			// Every listener receives the same array instance.
			listener.onUserIds(ids);
		}
		
	}

}
