/*
 * Watches incoming SMS and passes each one from the configured Twitter number to SmsProcessor, but
 * only while the enableSMS preference is on. Every PDU in the broadcast becomes its own SmsMessage
 * and is processed separately, so SmsProcessor gets one body per PDU. After processing,
 * abortBroadcast is called unless preventDuplicateNotifications is off, which keeps lower-priority
 * receivers of the ordered broadcast from getting the message.
 */
package com.welrovio.twxter.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsMessage;

public class SMSBroadcastReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
	    
	    Bundle extras = intent.getExtras();
	    if (extras != null)
	    {
	        // The SMS broadcast carries the raw PDUs as an array of byte arrays under "pdus".
	        Object[] smsPdus = (Object[]) extras.get("pdus");
	        SmsMessage[] messages = new SmsMessage[smsPdus.length];
	        
	        for (int i = 0; i < smsPdus.length; i++)
	              messages[i] = SmsMessage.createFromPdu((byte[])smsPdus[i]);

	        for (SmsMessage message : messages)
	        {
	            String sender = null;
	            
	            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	            if (prefs.getBoolean("enableSMS", false)){
	                
	                //Only process this message if it comes from our Twitter number
	                sender = prefs.getString("twitterNumber", "");
            	    // An empty twitterNumber means no number is configured, so nothing is
            	    // processed.
            	    if( sender.length() > 0 ){ 
            	        // This is an exact string match, so the stored number must use the same
            	        // format the network reports for the sender.
            	        if( message.getDisplayOriginatingAddress().equals(sender) ){
		                    SmsProcessor.processSms(message.getDisplayMessageBody(),context);
    		                //Clear the message if needed so it doesn't display in the UI
    		                if (prefs.getBoolean("preventDuplicateNotifications", true))
                                abortBroadcast();
                        }
            	    }
    	        }    
	        }
	    }
	}
}
