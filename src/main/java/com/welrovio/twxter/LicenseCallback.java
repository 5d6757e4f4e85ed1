package com.welrovio.twxter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.welrovio.twxter.api.TwitterService;

import java.util.UUID;

/**
 * Receives the results of the license check, and keeps an access key pair in the private "acc"
 * preferences.
 */
public class LicenseCallback  implements com.b.a.a.a.m {
	
	Context context = null;
	
	public com.b.a.a.a.a_2 cipher;
	
	public LicenseCallback(Context context) {
		this.context = context;
		cipher = new com.b.a.a.a.a_2();
		
	}
	
	// shows the code and opens the license screen unless a valid access key is stored
	@Override
	public void a(int reason) {
		if(!isAccessKeyValid()) {
			showToast(Integer.toString(reason));
			// Started from a non-activity context, this launch would need FLAG_ACTIVITY_NEW_TASK.
			Intent i=new Intent(context,LCFActivity.class);
			context.startActivity(i);
		}
	}

	// marks the license as verified and stores an access key with its obfuscated copy
	@Override
	public void a(int a, int b) {
		AppSettings.licenseVerified = true;
		SharedPreferences prefs = context.getSharedPreferences("acc", Context.MODE_PRIVATE);  
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// A fresh key is made on every call but stored only when none exists yet.
		String key=UUID.randomUUID().toString();
		if(!prefs.contains("access_key")) {
			prefsEditor.putString("access_key", key);
			prefsEditor.commit();
		}
		
		// If "access_key" already existed, this encodes the new key, not the stored one, and
		// isAccessKeyValid will then fail.
		if(!prefs.contains("obfu_access_key")) {
			prefsEditor.putString("obfu_access_key", cipher.a(key, ""));
			prefsEditor.commit();
		}
		
			
		
	}
	
	public void showToast(String msg)
	{
		Toast.makeText(context, msg,Toast.LENGTH_LONG).show();
	}
	
	
	/**
	 * Valid only when both keys exist and decoding the second gives back the first. A decoding
	 * exception counts as invalid.
	 */
	public boolean isAccessKeyValid() {
		SharedPreferences prefs = context.getSharedPreferences("acc", Context.MODE_PRIVATE);
		if(prefs.contains("access_key") && prefs.contains("obfu_access_key")) {
			String originalKey = prefs.getString("access_key", "");
			String obfuscatedKey = prefs.getString("obfu_access_key", "");
			try {
				String deobfKey = cipher.b(obfuscatedKey, "");
				if(originalKey.equals(deobfKey))
					return true;
				else 
					return false;
			} catch (com.b.a.a.a.u e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}		
		
	}

	// without a valid access key: stops the Twitter service and opens the license screen
	@Override
	public void b(int a, int b) {
		if(!isAccessKeyValid()) {
			if(TwitterService.getInstance()!=null)
			TwitterService.getInstance().shutdown();
			Intent i=new Intent(context,LCFActivity.class);
			context.startActivity(i);
		}
	}
}
