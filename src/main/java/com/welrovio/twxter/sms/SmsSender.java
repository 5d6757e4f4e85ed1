package com.welrovio.twxter.sms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.util.Log;

/**
 * Builds command strings for the Twitter SMS service; every send goes through user confirmation
 * first.
 */
public class SmsSender {
    private Context context = null;

	public SmsSender(Context context) {
	    this.context    = context;
	}
	
	static void sendMessages(Context context, String[] messages){
	    for ( String message : messages ){
	        // 160 characters is the limit of a single SMS; longer input throws an Error and stops
	        // the remaining messages.
	        if ( message.length() > 160 ) 
				throw new Error("String greater than 160 char");
				
			SharedPreferences   prefs		= PreferenceManager.getDefaultSharedPreferences(context);
			String              toNumber 	= prefs.getString("twitterNumber", "");
			
			//Validate the number
			if( toNumber.length() > 0 ){
                SmsManager.getDefault().sendTextMessage(toNumber,null,message,null,null);
			}
			
			Log.i("Twxtr", "Sent Message: " + message);
	    }
	    
	}
	
	private void dispatchSms(String[] smsToSend){
	    //Dispatch this message by starting SendSMSNotificationActivity,
        //it will present a warning to the user.
        Intent i = new Intent(context, SendSMSNotificationActivity.class);
        i.putExtra("sms",smsToSend);
        // NEW_TASK is needed because the context may not be an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
	}
	
	/**
	 * Enables SMS notifications from Twitter
	 */
	public void sendEnableCommand(){
	    dispatchSms(new String[]{"ON"});
	}
	
	/**
	 * Sends arbitrary commands via SMS
	 */
	public void sendCommand(String command){
	    dispatchSms(new String[]{command});
	}
	
	
    /**
     * Sends a direct message via SMS.
     * @param user of person to share with
     * @param message message
     */
    public void sendDirectMessage(String user, String message) {
        Log.i("Twxtr", "seindgin SMS! ");
        // For example user "bob" and message "hi" gives "D bob hi".
        dispatchSms(new String[]{"D " + user + " " + message});
    }

    /**
     * Turns SMS notifications for a user on or off.
     * @param user user in question
     * @param toggle whether or not to enable. TRUE: ON, FALSE: OFF
     */
    public void sendToggleCommand(String user, boolean toggle){
        if (toggle) {
            dispatchSms(new String[]{"ON " + user});    
        } else {
            dispatchSms(new String[]{"OFF " + user});
        }
    }
	
	/**
	 * Disables SMS notifications from Twitter
	 */
	public void sendDisableCommand(){
		dispatchSms(new String[]{"OFF"});
	}
	
	/**
	 * Requests service to add user to follow list.
	 * @param user
	 */
    public void sendFollowCommand(String user) {
        dispatchSms(new String[]{"FOLLOW " + user});
    }
    
    /**
     * Requests service to remove user from follow list.
     * @param user
     */
    public void sendUnfollowCommand(String user){
    	dispatchSms(new String[]{"UNFOLLOW " + user});	
    }
}
