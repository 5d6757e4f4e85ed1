/*
 * Receives the service's results for the profile screen and writes them into the fragment. A
 * loaded user is stored and shown, and it triggers two follow-up requests: the newest tweets and
 * the relationship with the signed-in account. Their results fill the tweet views and the follow
 * controls.
 */
package com.welrovio.twxter.ui;

import android.util.Log;
import android.widget.Toast;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.utils.ToastUtils;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.Relationship;
import twitter4j.User;

	/* package */class ProfileDataCallback extends TimelineListener {
		private final ProfileViewerFragment fragment;
	
		/* package */ProfileDataCallback(ProfileViewerFragment p) {
			super();
			fragment = p;
		}
		
		@Override
		public void onUser(User user) {
			if (user != null) {
				fragment.user = user;
				// userId and username are replaced by the loaded values, so a profile opened by
				// screen name also gets its numeric id for later requests.
				fragment.userId = user.getId();
				fragment.username = fragment.user.getScreenName();
				fragment.showUser(user);
				// Page 1 with a count of 2 asks for only the two newest tweets, one for each tweet
				// view.
				Paging paging = new Paging(1, 2);
				fragment.twitterManager.loadUserTimeline(fragment.userId, paging, false);
				fragment.twitterManager.loadRelationship(AppSettings.signedInUserId, fragment.userId);
			} else {
				ToastUtils.showToast(fragment.getActivity(), 
						"User data unavailable offline",
						Toast.LENGTH_LONG);
			}
		}
	
		@Override
		public void onUserTimeline(ArrayList response, boolean onTop) {
			// One tweet fills the first view and hides the second; two or more fill both and
			// ignore the rest; none only logs.
			if (response.size() == 1) {
				fragment.showTweet((ReceivedTweet) response.get(0), fragment.tweetView1);
				fragment.showTweet(null, fragment.tweetView2);
			} else if (response.size() >= 2) {
				fragment.showTweet((ReceivedTweet) response.get(0), fragment.tweetView1);
				fragment.showTweet((ReceivedTweet) response.get(1), fragment.tweetView2);
			} else {
				Log.e("Twxtr",
						"Assertion error @mTwitterResponseAdapter, Size is less than 2!");
			}
	
		}
	
		@Override
		public void onFriendshipCreated(User user) {
			
		}
	
		@Override
		public void onRelationship(Relationship relationship) {
	
			if (relationship != null && fragment.user != null) {
				fragment.relationship = relationship;
	
				if (fragment.user.isProtected()
						&& !relationship.isSourceFollowingTarget()) {
					Toast.makeText(
							fragment.getActivity().getApplicationContext(),
							"User's Account is protected!", Toast.LENGTH_SHORT)
					.show();
				}
			}
			// Called even for a null relationship, which showRelationship turns into disabled
			// buttons and an offline status text.
			fragment.showRelationship(relationship);
		}
	
	}
