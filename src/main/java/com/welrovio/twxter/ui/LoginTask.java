package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import twitter4j.TwitterException;

/**
 * Gets a request token off the main thread and opens its authorization page in the browser. The
 * browser comes back to LoginActivity through the callback URL.
 */
class LoginTask extends AsyncTask<String, Void, TwitterException> {
	/**
	 * The callback scheme that the manifest routes back to LoginActivity.
	 */
	static final String CALLBACK_URL = "twitter-callback-tweetsms-welrovio:///";

	final LoginActivity activity;

	LoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected TwitterException doInBackground(String... args) {
		try {
			// Without the box checked the token is limited to read and write, leaving out direct
			// messages.
			if (activity.directMessagesCheckBox.isChecked()) {
				activity.requestToken = activity.twitter.getOAuthRequestToken(CALLBACK_URL);
			} else {
				activity.requestToken = activity.twitter.getOAuthRequestToken(CALLBACK_URL, "write");
			}
			return null;
		} catch (TwitterException e) {
			return e;
		}
	}

	@Override
	protected void onPostExecute(TwitterException error) {
		activity.progressBar.setVisibility(View.GONE);
		if (error == null) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(activity.requestToken.getAuthorizationURL())));
		} else {
			Toast.makeText(activity, "Login failed: " + error.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
