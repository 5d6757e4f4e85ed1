/*
 * Screen that starts a visible friends sync as soon as it is created; SyncProgressCallback
 * finishes it once the photo downloads are counted as done.
 */
package com.welrovio.twxter.database;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.welrovio.twxter.theme.ThemeUtils;

public class FriendsDatabaseSyncActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(ThemeUtils.getCurrentTheme());
        
        // Any exception while building the manager or starting the sync shows a short toast and
        // closes the screen.
        try {
	        SyncManager manager = new SyncManager(this);
	        manager.startSync(SyncState.SyncFriends, false);
        }catch(Exception ex){
        	Toast.makeText(getBaseContext(), "Could not connect to the internt", Toast.LENGTH_SHORT).show();
        	finish();
        }
	}
}
