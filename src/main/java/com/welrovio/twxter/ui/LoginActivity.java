package com.welrovio.twxter.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.help.WelcomeActivity;
import com.welrovio.twxter.theme.ThemeUtils;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class LoginActivity extends SherlockActivity {
	/**
	 * Static so the save and resume helpers can reach it; it stays null until onCreate assigns it.
	 */
	static SharedPreferences preferences;

	/**
	 * Read when onCreate configures the client, so a later selectConsumerKeys call changes what
	 * getConsumerKey returns but not a client that is already configured.
	 */
	private static String consumerKey = "YOUR_CONSUMER_KEY";
	private static String consumerSecret = "YOUR_CONSUMER_SECRET";

	//Twitter object to be passed around
	Twitter twitter;
	RequestToken requestToken = null;

	private Button loginButton = null;
	ProgressBar progressBar = null;
	CheckBox directMessagesCheckBox;
	
	private View.OnClickListener loginClickListener = new LoginClickListener(this);

	/**
	 * Reads through AppSettings.preferences, not this class's static field, and passes what it
	 * finds straight into the AccessToken constructor, including null for an absent key.
	 */
	public static AccessToken loadAccessToken() {
		String token = AppSettings.preferences.getString("accessToken", null);
		String secret = AppSettings.preferences.getString("accessTokenSecret", null);
		return new AccessToken(token, secret);
	}

	//Select the consumer keys by the given hash
	public static void selectConsumerKeys(int hash) {
		// The hash is compared with the same constant that PreferencesActivity.isDemoBuild checks
		// its package name's hashCode against; any other value restores the normal key pair.
		if (hash == -632065456) { //Demo mode
			consumerKey = "YOUR_DEMO_CONSUMER_KEY";
			consumerSecret = "YOUR_DEMO_CONSUMER_SECRET";
		}
		else {
			consumerKey = "YOUR_CONSUMER_KEY";
			consumerSecret = "YOUR_CONSUMER_SECRET";
		}
	}

	void saveAccessToken(AccessToken accessToken) {
		String token = accessToken.getToken();
		String secret = accessToken.getTokenSecret();

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("accessToken", token); 
		editor.putString("accessTokenSecret", secret);
		// The signed-in user, as the token names it.
		editor.putLong("auth_userid", accessToken.getUserId());
		editor.putString("auth_username", accessToken.getScreenName());
		editor.commit();	
	}

	//Have we already saved an access token before?
	public static boolean hasAccessToken() {
		// Returns true only when both the token and the secret are stored; having one without the
		// other counts as having no token.
		String token = AppSettings.preferences.getString("accessToken", null);
		String secret = AppSettings.preferences.getString("accessTokenSecret", null);
		return token != null && secret != null;
	}

	public static String getConsumerKey() {return consumerKey;}
	public static String getConsumerSecret() {return consumerSecret;}

	//Attempt to resume a previous session if an access token exists
	final void resumeSession(){

		String token = preferences.getString("accessToken", null);
		String secret = preferences.getString("accessTokenSecret", null);

		AccessToken accessToken = new AccessToken(token, secret);

		// The client must already exist, so this only works after onCreate has created it and
		// loaded the preferences.
		twitter.setOAuthAccessToken(accessToken);

		Toast.makeText(LoginActivity.this, "Welcome back", Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(ThemeUtils.getCurrentTheme());
		setContentView(LayoutRes.login); // inflate login.xml

		loginButton = (Button)findViewById(ViewIds.login_loginButton);
		
		directMessagesCheckBox = (CheckBox)findViewById(ViewIds.login_checkBoxAccessDirectMessages);
		progressBar = (ProgressBar)findViewById(ViewIds.login_progressBar1);
		
		TextView buildInfo = (TextView)findViewById(ViewIds.login_textViewBuildInfo);
		TextView copyright = (TextView)findViewById(ViewIds.login_textViewCopyrightInfo);
		
		//Prepare the build information to be filled inside the text
		String information = "";
		try {
			information = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
			String[] versions = information.split("\\.");
			String major = versions[0];
			String minor = versions[1];
			String build = versions[2];
			information = getString(StringIds.app_build, major, minor, build);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		buildInfo.setText(information);
		copyright.setText(Html.fromHtml(getString(StringIds.app_copyright)));

		//The preferences file holds the token and secret for accessing protected data
		preferences = getSharedPreferences("twitterPrefs", Context.MODE_PRIVATE); //Obtain the access to the preferences


		twitter = new TwitterFactory().getInstance();

		twitter.setOAuthConsumer(consumerKey, consumerSecret);

		//Assign the onClickListener for the button
		loginButton.setOnClickListener(loginClickListener);

		// Started on every creation of this activity, including re-creation, and shown on top of
		// the login screen.
		Intent intent = new Intent(this, WelcomeActivity.class);
		startActivity(intent);
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		getSupportActionBar().show();
		
		Uri uri = intent.getData();

		//If the uri is not null, we can get the token
		if (uri != null && uri.toString().startsWith("twitter-callback-tweetsms-welrovio:///")) {

			// Only URIs that start with the callback prefix reach here; if the oauth_verifier
			// parameter is absent the verifier is null, and it is passed to AccessTokenTask as it
			// is.
			String verifier = uri.getQueryParameter("oauth_verifier"); //Find out the verifier

			AccessTokenTask task = new AccessTokenTask(this, verifier);

			task.execute(new String[]{""});

		}
	}
}
