/*
 * Drives a friends or followers sync of the signed-in user through TwitterService and shows its
 * progress. The constructor builds a horizontal progress dialog from 0 to 100, registers a
 * SyncStateHandler as the service listener and requests the signed-in user; startSync then asks
 * the service for friend or follower ids. flushPendingIds sends queued ids to the service for user
 * lookups, and downloadPhotos fetches cached friends' photos on a thread pool, with
 * SyncProgressCallback counting completions and ending the sync. state, silent and service are
 * static, so a new manager replaces them for every reader.
 */
package com.welrovio.twxter.database;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.ui.LoginActivity;
import com.welrovio.utils.async.Callback;
import com.welrovio.utils.async.CallbackTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SyncManager {

	public SyncManager(Context context) {
		this.context = context;
		this.progressDialog = new ProgressDialog(this.context);
		progressDialog.setIndeterminate(false);
		progressDialog.setMax(100);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		this.pendingIds = new ArrayList<Long>();
		SyncManager.service = TwitterService.getInstance();
		SyncManager.service.addListener(this.listener);
		long userId = LoginActivity.loadAccessToken().getUserId();
		service.loadUser(userId);
	}

	/**
	 * Five download threads; SyncProgressCallback calls shutdownNow when the sync ends, after
	 * which further execute calls are rejected.
	 */
	ExecutorService executor = Executors.newFixedThreadPool(5);

	Context context = null;

	ProgressDialog progressDialog = null;

	static TwitterService service = null;

	static SyncState state = SyncState.Idle;

	static boolean silent = false;
	
	ArrayList<Long> pendingIds = null;

	/**
	 * total and followerCount start at -1, and startSync does nothing until both are zero or more;
	 * total is also the divisor for the progress percentage.
	 */
	int total = -1;

	int followerCount = -1;
	
	/**
	 * SyncProgressCallback compares finished with expected to decide when the sync is over.
	 */
	int finished = 0;
	
	int expected = 0;

	/**
	 * Progress is set once, from the pending count before sending: for example, total 250 with 50
	 * pending shows 80%. With total 0 the division gives NaN, which casts to 0.
	 */
	final void flushPendingIds() {

		// The share of the friends whose ids are already sent, in percent.
		progressDialog.setProgress((int) ((total - pendingIds.size()) * 100.0 / total));

		// A lookup takes at most 100 ids, so the ids go in batches until none is left.
		while (this.pendingIds.size() > 0) {
			// subList is a view, so clearing it below removes these ids from pendingIds; for
			// example, 250 pending ids go out as 100, 100 and 50.
			List<Long> pending = this.pendingIds.subList(0, Math.min(100, this.pendingIds.size()));

			long[] idarray = new long[pending.size()];
			for (int j = 0; j < idarray.length; j++) {
				idarray[j] = pending.get(j);
			}
			pending.clear();

			service.lookupUsers(idarray);
		}
	}
	
	

	Callback callback = new SyncProgressCallback(this);
	
	
	
	TimelineListener listener = new SyncStateHandler(this);

	// Downloads the profile photos of the cached friends
	final void downloadPhotos() {
		HashMap<String, String> photos = null;
		Cursor cursor = null;
		// Only SyncFriends downloads photos; in any other state this does nothing.
		switch (state) {
		case SyncFriends:
			cursor = DatabaseManager
					.getDatabase()
					.query(true, "Friends",
							new String[] { "userid",
									"photourl" }, null,
							null, null, null, null, null);
			
			if (cursor != null) {
				cursor.moveToFirst();
			}

			photos = new HashMap<String, String>();
			int profileRows = cursor.getCount();
			for (int i = 0; i < profileRows; i++) {

				String photoUrl = cursor.getString(cursor
						.getColumnIndex("photourl"));
				// The file name is the URL's hashCode, and the map is keyed by that path, so rows
				// sharing a photo URL yield one download.
				String savePath = AppSettings.dataDirectory + File.separator
						+ String.valueOf(photoUrl.hashCode());

				photos.put(savePath, photoUrl);
				cursor.moveToNext();
			}
			cursor.close();

			Set<Map.Entry<String, String>> entries = photos.entrySet();
			for (Map.Entry<String, String> entry : entries) {
				CallbackTask task = new CallbackTask(entry.getValue(),
						entry.getKey(), callback);
				executor.execute(task);
			}
			break;
		}

	}
	

	public void startSync(SyncState state, boolean silent) {
		SyncManager.state = state;
		SyncManager.silent = silent;
		// state and silent are stored even when this guard fails.
		if (this.total >= 0 && this.followerCount >=0) {
			Log.i("Twxtr", "Beginning Sync");
			switch (SyncManager.state) {
			case SyncFriends:
				progressDialog.setMessage(context.getString(StringIds.syncing_friends));
				service.loadFriendIds(AppSettings.signedInUserId);
				break;
			case SyncFollowers:
				service.loadFollowerIds(AppSettings.signedInUserId);
				break;
			}
			// The context must be an Activity, because the cast and runOnUiThread depend on it.
			if (silent == false) {
				// Show the progress dialog
				((Activity) context).runOnUiThread(new ShowProgressTask(this));
			}
		}
	}

}
