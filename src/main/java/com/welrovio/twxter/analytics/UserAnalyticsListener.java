/*
 * Writes averages from timeline stats and rates from user stats into the user analytics screen,
 * and ignores reach stats.
 */
package com.welrovio.twxter.analytics;

class UserAnalyticsListener implements AnalyticsListener {
	final UserAnalyticsActivity activity;

	UserAnalyticsListener(UserAnalyticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimelineStats(TimelineStats stats) {
		activity.averageFavoriteView.setText(String.format("%.1f", stats.averageFavorites));
		activity.averageRetweetView.setText(String.format("%.1f", stats.averageRetweets));
		activity.tweetLengthView.setText(String.format("%.1f", stats.averageLength));
		// Two decimals then a percent sign, so 3.456 shows as "3.46%".
		activity.overallEngagementView.setText(String.format("%.2f", stats.averageEngagement) + "%");
	}

	@Override
	public void onReachStats(ReachStats stats) {
	}

	@Override
	public void onUserStats(UserStats stats) {
		activity.tweetsPerDayView.setText(String.format("%.1f", stats.tweetsPerDay));
		activity.ffRatioView.setText(String.format("%.1f", stats.followersPerFriend));
	}
}
