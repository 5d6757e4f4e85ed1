/*
 * Positive button of the tweet dialog. It posts the typed text only if the text contains "#Twxter"
 * with that exact case, and otherwise shows a toast. The promo itself is redeemed later, when
 * TwxterEventListener sees the posted tweet.
 */
package com.welrovio.twxter.demo;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class TweetSubmitListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;
  private final EditText input;
  
  TweetSubmitListener(ExtendTrialActivity activity, EditText input) {
    this.activity = activity;
    this.input = input;
  }
  
  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	  String vStr = input.getText().toString();
	  if (vStr.contains("#Twxter")) {
		  activity.twxterService.postTweetWithMedia(vStr, -1, null);  
	  }
	  else 
		  Toast.makeText(activity.getBaseContext(), "Tweet must contain #Twxter!", Toast.LENGTH_LONG).show();
  }
}
