/*
 * Offers three ways to extend the trial (rating, following and tweeting) plus a key dialog reached
 * by tapping the icon more than five times. Each route ends in redeemPromo, which starts an
 * ActivationTask with the stored user id and a promo id and disables the matching button. Follow
 * and tweet promos are redeemed from TwxterEventListener once the service reports the action. The
 * rate promo is redeemed by a timer after the rate link is opened. Buttons whose PromoFlags value
 * is 1 are hidden at creation.
 */
package com.welrovio.twxter.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;

public class ExtendTrialActivity extends Activity {
	
	TwitterService twxterService = null;
	
	Button rateButton = null;
	Button followButton = null;
	Button tweetButton = null;
	ImageButton iconButton = null;

	/**
	 * Despite its name, this counts icon taps. IconClickListener opens the key dialog once the
	 * count exceeds 5, which means on every tap from the sixth on.
	 */
	int tweetClickCount = 0;

	/**
	 * These listeners are built during instance construction with this, so they exist before
	 * onCreate attaches them.
	 */
	private View.OnClickListener rateListener = new RateClickListener(this);
	private View.OnClickListener followListener = new FollowClickListener(this);
	private View.OnClickListener tweetListener = new TweetClickListener(this);
	private View.OnClickListener iconListener = new IconClickListener(this);
	/**
	 * Registered with the service in onCreate so that posted tweets and new follows can redeem
	 * promos.
	 */
	private TimelineListener twxterListener = new TwxterEventListener(this);

    final void showRateDialog() {
	   // Built with create() first so the dialog reference can be handed to DismissDialogListener.
	   AlertDialog dialog = new AlertDialog.Builder(this).create();
	   dialog.setTitle(getString(R.string.rate_dialog_title));
	   dialog.setMessage(getString(R.string.rate_dialog_text));
	   dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.rate_dialog_button_go), new RateGoListener(this));
	   dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.rate_dialog_button_cancel), new DismissDialogListener(this, dialog));
	   dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.rate_dialog_button_email), new EmailSupportListener(this));
	   dialog.show();
	}

    /**
     * Promo ids "1", "2" and "3" map to the rate, follow and tweet buttons; any other id, such as
     * a typed key, disables nothing. A missing auth_userid gives -1, which makes the task skip the
     * server.
     */
    final void redeemPromo(String promoId) {

    	SharedPreferences prefs = getApplicationContext().getSharedPreferences("twitterPrefs", MODE_PRIVATE);
        long userId = prefs.getLong("auth_userid", -1);
    	
    	// The task runs in the background, so the button is disabled before the server answers,
    	// whatever the result turns out to be.
    	new ActivationTask(this, userId,promoId).execute("");

    	if (promoId.equals("1")) {
			rateButton.setEnabled(false);
		} else if (promoId.equals("2")) {
			followButton.setEnabled(false);
		} else if (promoId.equals("3")) {
			tweetButton.setEnabled(false);
		}
    }

    final void showTweetDialog() {
 	   AlertDialog.Builder alert = new AlertDialog.Builder(this);

 	  alert.setTitle(getString(R.string.tweet_dialog_title));
 	  alert.setMessage(getString(R.string.tweet_dialog_text));

 	  // Set an EditText view to get user input 
 	  final EditText input = new EditText(this);
 	  input.setId(1234567);
 	  alert.setView(input);

 	  alert.setPositiveButton(getString(R.string.tweet_dialog_button_tweet), new TweetSubmitListener(this, input));

 	  alert.setNegativeButton("Cancel", new CancelDialogListener(this));

 	  alert.create().show();
 	}

    final void showKeyDialog() {
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);

    	alert.setTitle(getString(R.string.key_dialog_title));
    	alert.setMessage(getString(R.string.key_dialog_text));

    	// Set an EditText view to get user input 
    	final EditText input = new EditText(this);
    	input.setId(123456);
    	alert.setView(input);

    	alert.setPositiveButton(getString(android.R.string.ok), new ActivateKeyListener(this, input));

    	alert.setNegativeButton(getString(android.R.string.cancel), new CancelKeyDialogListener(this));

    	alert.create().show();
    }
       
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extend_trial_layout);
		
		rateButton = (Button) this.findViewById(R.id.extendTrial_buttonRate);
		followButton = (Button) this.findViewById(R.id.extendTrial_buttonFollow);
		tweetButton = (Button) this.findViewById(R.id.extendTrial_buttonTweet);
		iconButton = (ImageButton) this.findViewById(R.id.extendTrial_imageButtonIcon);

		rateButton.setOnClickListener(rateListener);
		followButton.setOnClickListener(followListener);
		tweetButton.setOnClickListener(tweetListener);
		iconButton.setOnClickListener(iconListener);

		if (PromoFlags.promo1 == 1) {
			rateButton.setVisibility(View.GONE);
		}

		if (PromoFlags.promo2 == 1) {
			followButton.setVisibility(View.GONE);
		}

		if (PromoFlags.promo3 == 1) {
			tweetButton.setVisibility(View.GONE);
		}

		// With flags of 0 or 1, a sum of 3 means all three buttons were hidden, so the
		// no-promotions message is shown.
		if (PromoFlags.promo1+PromoFlags.promo2+PromoFlags.promo3 == 3) {
			TextView zeroText = (TextView)findViewById(R.id.extendTrial_textViewNoPromotionsLeft);
			zeroText.setVisibility(View.VISIBLE);
		}
		
		// The follow and tweet listeners call through twxterService, so it must be set here before
		// those buttons can act.
		twxterService = TwitterService.getOrCreate(getApplicationContext());
		
		twxterService.addListener(twxterListener);
	}
}
