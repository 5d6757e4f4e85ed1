/*
 * Entry activity with no layout. It starts an ActivationTask for the stored user id, opens
 * TwxterActivity in a new task, and finishes at once.
 */
package com.welrovio.twxter.demo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;

import com.welrovio.twxter.TwxterActivity;

public class TwxterDemoActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	       	SharedPreferences prefs = getApplicationContext().getSharedPreferences("twitterPrefs", MODE_PRIVATE);
		        long userId = prefs.getLong("auth_userid", -1);
        
        // The task keeps running after this activity finishes and uses it as the context for
        // toasts and for starting the promo screen.
        new ActivationTask(this,userId).execute("");
        
    	Intent mAlarmService = new Intent(getApplicationContext(), TwxterActivity.class);
    	// FLAG_ACTIVITY_NEW_TASK is required because the activity is started through the
    	// application context rather than an activity.
    	mAlarmService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	getApplicationContext().startActivity(mAlarmService);

    	this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    
}
