/*
 * Acts as an entry point that switches Twitter SMS delivery on or off. The "Action" extra picks
 * the command, SmsSender opens the confirmation screen for it, and this activity finishes at once.
 */
package com.welrovio.twxter.sms;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class EnableDisableSMSActivity extends Activity {
	public EnableDisableSMSActivity() {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    if ( getIntent().hasExtra("Action") ) {
	        SmsSender ss = new SmsSender(this);
	        
	        // The toast shows as soon as the confirmation is requested; nothing is sent until the
	        // user taps Yes on that screen.
	        if ( getIntent().getStringExtra("Action").equals("disable") ) {
	            ss.sendDisableCommand();
	            Toast.makeText(this, "Disable SMS", Toast.LENGTH_SHORT).show();
        } else if ( getIntent().getStringExtra("Action").equals("enable")){
        	ss.sendEnableCommand();
        	Toast.makeText(this, "Enable SMS", Toast.LENGTH_SHORT).show();
        }
	    } else {
            Log.e("Twxtr","Action intent extra not found!");
        }
	    
	    finish();
	}
}
