package com.welrovio.twxter.analytics;

/**
 * Each callback may be called more than once; onReachStats fires once from the tweet alone and
 * again when retweeter data arrives.
 */
public interface AnalyticsListener {
    /* Callback for when we have information on a timeline. */
    public void onTimelineStats(TimelineStats stats);

    /** Callback for when we have information on reach/engagement related to a tweet. */
    public void onReachStats(ReachStats stats);

    /** Callback for when we have information on a user or list of users. */
    public void onUserStats(UserStats stats);

}
