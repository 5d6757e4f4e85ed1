/*
 * Fills the tweet analytics screen from reach stats and ignores timeline and user stats. Tweet
 * length, favorites, retweets and engagement are always written. The reach figures, the
 * contributing user and the chart change only when total reach is positive.
 */
package com.welrovio.twxter.analytics;

import android.view.View;

import com.welrovio.twxter.AppSettings;

class TweetAnalyticsListener implements AnalyticsListener {
	final TweetAnalyticsActivity activity;

	TweetAnalyticsListener(TweetAnalyticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimelineStats(TimelineStats stats) {
	}

	@Override
	public void onReachStats(ReachStats stats) {
		activity.tweetLengthView.setText(Integer.toString(stats.tweetLength));
		activity.favoriteView.setText(Integer.toString(stats.favorites));
		activity.retweetView.setText(Integer.toString(stats.retweets));
		// The default locale formats this, so 1.23456 shows as "1.235%", though the decimal
		// separator can differ.
		activity.engagementView.setText(String.format("%.3f", stats.engagementRate) + "%");
		// With zero or negative total reach, the reach views, the user block and the chart keep
		// whatever they showed before.
		if (stats.totalReach > 0) {
			// Organic reach shows the follower count.
			activity.organicReachView.setText(Integer.toString(stats.followers));
			// Above 100 the reach figures are shown as estimates
			if (activity.tweet.getRetweetCount() > 100L) {
				activity.viralReachView.setText("~" + Integer.toString(stats.viralReach));
				activity.totalReachView.setText("~" + Integer.toString(stats.totalReach));
			} else {
				activity.viralReachView.setText(Integer.toString(stats.viralReach));
				activity.totalReachView.setText(Integer.toString(stats.totalReach));
			}
			if (stats.user != null) {
				AppSettings.imageLoader.displayImage(stats.user.getBiggerProfileImageURL().toString(), activity.contributingUserImage);
				activity.contributingUserNameView.setText(stats.user.getName());
				activity.contributingUserScreenNameView.setText(stats.user.getScreenName());
				activity.contributingUserNameView.setVisibility(View.VISIBLE);
				activity.contributingUserScreenNameView.setVisibility(View.VISIBLE);
				activity.contributingUserImage.setVisibility(View.VISIBLE);
			} else {
				// Without a user, the three views are hidden rather than cleared.
				activity.contributingUserNameView.setVisibility(View.GONE);
				activity.contributingUserScreenNameView.setVisibility(View.GONE);
				activity.contributingUserImage.setVisibility(View.GONE);
			}
			activity.showReachChart(stats);
		}
	}

	@Override
	public void onUserStats(UserStats stats) {
	}
}
