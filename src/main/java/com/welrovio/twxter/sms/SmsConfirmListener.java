package com.welrovio.twxter.sms;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Listener for sending SMS
 */
class SmsConfirmListener implements DialogInterface.OnClickListener {
    /** Instantiating Activity */
    final SendSMSNotificationActivity activity;
    
    /** SMS messages to send */
    private final String[] smsParts;
    
    /**
     * Constructor
     * @param activity Instantiating Activity
     * @param parts SMS messages to send
     */
    SmsConfirmListener(SendSMSNotificationActivity activity, String[] parts){
        this.activity   = activity;
        this.smsParts    = parts;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends; negative just reports the cancel.
        switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
            //SMS Verified
            SmsSender.sendMessages(activity,smsParts);
            //Notify User the SMS message has been sent.
            Toast.makeText(activity, "Sending SMS", Toast.LENGTH_SHORT).show();
            break;
        case DialogInterface.BUTTON_NEGATIVE:
            //SMS NOT Verified
            Toast.makeText(activity, "Cancelled SMS", Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }
    
}
