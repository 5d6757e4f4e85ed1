/*
 * Service callbacks for ExtendTrialActivity. A posted tweet containing #Twxter or #twxter redeems
 * promo "3", and a new follow of the fixed screen name, matched ignoring case, redeems promo "2".
 * Each redemption follows a thank-you toast.
 */
package com.welrovio.twxter.demo;

import android.widget.Toast;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.utils.ToastUtils;

import twitter4j.User;

class TwxterEventListener extends TimelineListener {

	final ExtendTrialActivity activity;

	TwxterEventListener(ExtendTrialActivity paramActivity) {		
		this.activity = paramActivity;	
	}

	@Override
	public void onTweetPosted(ReceivedTweet tweet) {
		// Only these two casings match, so a tweet with "#TWXTER" redeems nothing.
		if (tweet.getText().contains("#Twxter") || tweet.getText().contains("#twxter")) {
			ToastUtils.showToast(activity.getBaseContext(), "Thanks for Tweeting about Twxter!", Toast.LENGTH_LONG);
			activity.redeemPromo("3");
		}
	}

	@Override
	public void onFriendshipCreated(User user) {
		if (user.getScreenName().equalsIgnoreCase("Example_Studio")) {
			ToastUtils.showToast(activity.getBaseContext(), "Thanks for following Example Studio!", Toast.LENGTH_LONG);
			activity.redeemPromo("2");
		}
	}
}
