/*
 * Writes a TimelineStats result into the TimelineFragment's text views; the reach and user
 * callbacks do nothing.
 */
package com.welrovio.twxter.analytics;

/**
 * All this class does is display timeline stats
 */
class TimelineStatsListener implements AnalyticsListener {

    final TimelineFragment fragment;

    TimelineStatsListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimelineStats(TimelineStats stats) {
        // The views belong to the fragment, so this must run after onCreateView has found them. An
        // empty list gives NaN averages, printed as NaN. The default locale picks the decimal
        // mark.
        fragment.tweetLengthView.setText(String.format("%.1f", stats.averageLength));
        fragment.mentionsView.setText(String.format("%.1f", stats.mentionsPercent) + "%");
        fragment.hashtagsView.setText(String.format("%.1f", stats.hashtagsPercent) + "%");

        fragment.averageFavoritesView.setText(String.format("%.1f", stats.averageFavorites));
        fragment.averageRetweetsView.setText(String.format("%.1f", stats.averageRetweets));
        fragment.averageEngagementView.setText(String.format("%.2f", stats.averageEngagement));

    }

    @Override
    public void onReachStats(ReachStats stats) {

    }

    @Override
    public void onUserStats(UserStats stats) {

    }
}
