/*
 * Sizes the sync progress dialog to twice the friend count, the same figure SyncStateHandler
 * stores as expected, and shows it.
 */
package com.welrovio.twxter.database;

class ShowProgressTask implements Runnable{

	final SyncManager sync;
	
	ShowProgressTask(SyncManager sync){
		this.sync = sync;
	}
	
	@Override
	public void run() {
		sync.progressDialog.setMax(sync.total * 2);
		sync.progressDialog.show();		
	}
}
