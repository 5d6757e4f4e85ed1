package com.welrovio.twxter.database;

import android.app.Activity;
import android.util.Log;

import com.welrovio.twxter.StringIds;

import java.util.ArrayList;

import twitter4j.User;

class UserSyncTask implements Runnable{

	final SyncManager sync;
	ArrayList users;
	
	UserSyncTask(SyncManager sync, ArrayList users) {
		this.sync = sync;
		this.users = users;
	}
	
	@Override
	public void run() {
		// Each element is cast to User, so the list must only hold User objects or a
		// ClassCastException stops the batch.
		for(Object obj : users){
			User user = (User)obj;

			((Activity)sync.context).runOnUiThread(new ProgressUpdateTask(sync, 1, ""));
			Log.i("Twxtr", "Processing User: " + user.getName());
					
			// An update touching zero rows means the friend is not stored yet, so it is inserted
			// instead; both hold the FriendsCache lock, as TwitterCache.cacheTweet's do, so a caching
			// thread does not insert the same user meanwhile.
			synchronized (FriendsCache.class){
				if(FriendsCache.updateFriend(user) == 0){
					FriendsCache.insertFriend(user);
				}
			}
		}
		
		((Activity)sync.context).runOnUiThread(new ProgressUpdateTask(sync, 0, sync.context.getString(StringIds.syncing_gettingphotos)));
		sync.downloadPhotos();
		
	}

}
