package com.welrovio.twxter.database;

import android.app.Activity;

import com.welrovio.utils.async.Callback;

/**
 * Called after each photo download; once the finished count reaches the expected count, the sync
 * ends, the pool stops and the activity closes.
 */
class SyncProgressCallback extends Callback implements Runnable {

	
	
	SyncProgressCallback(SyncManager manager) {
		this.syncManager = manager;
	}



	final SyncManager syncManager;
	
	@Override
	public void onComplete() {

		((Activity) syncManager.context).runOnUiThread(new ProgressUpdateTask(syncManager, 1, ""));
		// The check is queued behind the UI update, so it sees the step counted.
		((Activity) syncManager.context).runOnUiThread(this);
	}

	@Override
	public void run() {
		// Photos of earlier batches are downloaded again with later ones, so the count can pass
		// the expected one.
		if (syncManager.finished >= syncManager.expected) {
			SyncManager.state = SyncState.Idle;
			SyncManager.service.removeListener(syncManager.listener);
			// shutdownNow interrupts any downloads that are still running.
			syncManager.executor.shutdownNow();
			syncManager.progressDialog.dismiss();
			((Activity) syncManager.context).finish();
		}

	}

}
