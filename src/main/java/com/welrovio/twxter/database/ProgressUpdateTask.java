package com.welrovio.twxter.database;

class ProgressUpdateTask implements Runnable{

	final SyncManager sync;
	int increment = 0;
	String message = "";
	
	ProgressUpdateTask(SyncManager sync, int increment, String message){
		this.sync = sync;
		this.increment = increment;
		this.message = message;
	}
	
	@Override
	public void run() {
		// Advance the progress dialog by the given amount
		sync.progressDialog.incrementProgressBy(increment);
		// An empty message keeps the current dialog text unchanged.
		if(message.length() > 0)
			sync.progressDialog.setMessage(message);
		// A stored user or a photo counts as one finished step; a message update counts as none.
		sync.finished += increment;
	}
}
