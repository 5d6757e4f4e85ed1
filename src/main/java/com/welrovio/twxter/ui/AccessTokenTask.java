package com.welrovio.twxter.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;

/**
 * Trades the request token and the verifier from the callback for an access token off the main
 * thread, saves it and closes the login screen.
 */
class AccessTokenTask extends AsyncTask<String, Void, AccessToken> {
	final LoginActivity activity;
	private final String verifier;
	private TwitterException error = null;

	AccessTokenTask(LoginActivity activity, String verifier) {
		this.activity = activity;
		this.verifier = verifier;
	}

	@Override
	protected AccessToken doInBackground(String... args) {
		if (verifier == null) {
			// The callback brought no verifier: the user denied access on Twitter's page.
			error = new TwitterException("access denied");
			return null;
		}
		try {
			// requestToken must already hold the token that LoginTask got, since the verifier
			// belongs to that token.
			return activity.twitter.getOAuthAccessToken(activity.requestToken, verifier);
		} catch (TwitterException e) {
			error = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(AccessToken accessToken) {
		if (accessToken != null) {
			// The token is saved before finish, so it is stored by the time the login screen
			// closes.
			activity.saveAccessToken(accessToken);
			activity.finish();
		} else {
			// Both null returns in doInBackground set error first, so error is set whenever this
			// branch runs.
			Toast.makeText(activity, "Login failed: " + error.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
