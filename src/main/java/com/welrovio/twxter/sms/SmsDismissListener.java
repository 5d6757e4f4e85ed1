package com.welrovio.twxter.sms;

import android.content.DialogInterface;

/**
 * Dismiss Listener for SMS Popup
 */
class SmsDismissListener implements DialogInterface.OnDismissListener {
    /** Instantiating Activity*/
    final SendSMSNotificationActivity activity;
    
    /**
     * Constructor
     * @param activity Instantiating Activity
     */
    SmsDismissListener(SendSMSNotificationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Ends the host activity so no blank screen is left behind after the dialog closes.
        activity.finish();
    }
}
