package com.welrovio.twxter.database;

import android.content.SharedPreferences;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.api.TimelineListener;

import java.util.ArrayList;

import twitter4j.User;

/*
 * State machine handler for processing twitter API callbacks and updating the database
 */

class SyncStateHandler extends TimelineListener{
	final SyncManager sync;
	
	SyncStateHandler(SyncManager sync) {
		super();
		this.sync = sync;
	}
	
	@Override
	public void onUser(User user) {
		// Only the signed-in user's own record drives the sync.
		if (user == null || user.getId() != AppSettings.signedInUserId)
			return;
		// The user object is used in order to get the total number of friends as well
		// as the users own userid and screenname.
		sync.total = user.getFriendsCount();
		sync.followerCount = user.getFollowersCount();
		// Each friend is counted twice, once when its user record is stored and once for its
		// photo, so the expected total is double the friend count.
		sync.expected = sync.total * 2;
		sync.finished = 0;
				
		// Store the authenticated user details
		SharedPreferences.Editor editor = AppSettings.preferences.edit();
		editor.putLong("auth_userid", user.getId());
		editor.putString("auth_username", user.getScreenName());
		editor.commit();
		
		// A sync requested before this user record arrived is restarted now that the totals are
		// known; when idle nothing is started.
		if(sync.state != SyncState.Idle) {
			sync.startSync(sync.state, SyncManager.silent);
		}
	}

	@Override
	public void onFriendIds(long[] ids) {
		
		// Only friends are stored
		switch (sync.state) {
			// Ids are only collected while syncing friends; in any other state the callback is
			// ignored.
			case SyncFriends:
				// Collect the ids into a list
				sync.pendingIds = new ArrayList<Long>(ids.length);
				for (long id : ids) {
					sync.pendingIds.add(id);
				}
				// The list is rebuilt on each callback, so ids from an earlier batch are replaced
				// rather than appended to.
				sync.flushPendingIds();
				break;
		}
		
	}

	@Override
	public void onUsersLookedUp(ArrayList list) {
		
		switch (sync.state) {
			case SyncFriends:
				// Store this batch of users in the background
				UserSyncTask task = new UserSyncTask(sync, list);
				// Storing users runs on the executor so the database writes stay off the callback
				// thread.
				sync.executor.execute(task);
				break;
		}
	}

	@Override
	public void onFollowerIds(long[] ids) {
		switch (sync.state) {
			case SyncFriends:
				// Ids are turned into full user records only during a friend sync.
				sync.service.lookupUsers(ids);
				break;
		}
		
	}
}
