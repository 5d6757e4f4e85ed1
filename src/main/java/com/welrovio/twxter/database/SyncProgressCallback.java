package com.welrovio.twxter.database;

import android.app.Activity;

import com.welrovio.utils.async.Callback;

/**
 * Called after each photo download; once the finished count equals the expected count, the sync
 * ends, the pool stops and the activity closes.
 */
class SyncProgressCallback extends Callback {

	
	
	SyncProgressCallback(SyncManager manager) {
		this.syncManager = manager;
	}



	final SyncManager syncManager;
	
	@Override
	public void onComplete() {

		((Activity) syncManager.context).runOnUiThread(new ProgressUpdateTask(syncManager, 1, ""));
		// The UI update is only queued, so it may run after this check.
		if (syncManager.finished == syncManager.expected) {
			SyncManager.state = SyncState.Idle;
			// shutdownNow interrupts any downloads that are still running.
			syncManager.executor.shutdownNow();
			syncManager.progressDialog.dismiss();
			((Activity) syncManager.context).finish();
		}

	}

}
