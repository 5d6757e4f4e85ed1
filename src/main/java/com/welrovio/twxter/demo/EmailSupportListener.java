/*
 * Neutral-button handler for the rate dialog. It opens an app chooser to compose an email to the
 * support address with a fixed subject and an empty body.
 */
package com.welrovio.twxter.demo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class EmailSupportListener implements DialogInterface.OnClickListener {
  final ExtendTrialActivity activity;
  
  EmailSupportListener(ExtendTrialActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog_inner, int which) {
	  Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
	  String uriText;

	  String subject = "Twxter Demo";

	  String body = "";

	  // Each part is percent-encoded with Uri.encode, so the subject's space becomes %20
	  // ("Twxter%20Demo") rather than breaking the mailto query.
	  uriText = "mailto:" + Uri.encode("support@studio.example") + 
	            "?subject=" + Uri.encode(subject) + 
	            "&body=" + Uri.encode(body);

	  Uri uri = Uri.parse(uriText);

	  sendIntent.setData(uri);
	  activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.rate_dialog_button_email)));
  }
}
