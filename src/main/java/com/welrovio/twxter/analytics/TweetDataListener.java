/*
 * Receives TwitterService results for one AnalyticsController and turns them into stats for that
 * controller's listeners. Retweets update the reach fields of the controller's existing
 * ReachStats, and a user timeline becomes TimelineStats.
 */
package com.welrovio.twxter.analytics;

import com.welrovio.twxter.api.TimelineListener;

import java.util.ArrayList;
import java.util.Iterator;

import twitter4j.QueryResult;

/**
 * Callbacks for the analytics controller.
 * Responsible for building reach stats.
 */
class TweetDataListener extends TimelineListener {

    final AnalyticsController controller;

    TweetDataListener(AnalyticsController controller) {
        this.controller = controller;
    }

    @Override
    public void onRetweets(ArrayList retweets) {
        // tweet is set only by loadTweet, so retweet callbacks reaching a controller that never
        // loaded a tweet are ignored.
        if (controller.tweet != null) {
            // Compute a new reach stats object
            ReachStats r = TweetMetrics.computeReachStats(controller.tweet, retweets);
            // Copy its stuff into the reachStats object from the controller
            controller.reachStats.user = r.user;
            // Fields are copied into the object listeners already got from loadTweet, keeping the
            // favorites, retweets and engagement rate computed there.
            controller.reachStats.viralReach = r.viralReach;
            controller.reachStats.followers = r.followers;
            controller.reachStats.totalReach = r.totalReach;


            // Notify listeners.
            Iterator it = controller.listeners.iterator();
            while (it.hasNext()) {
                AnalyticsListener l = (AnalyticsListener)it.next();
                l.onReachStats(controller.reachStats);
            }
        }
    }

    @Override
    public void onSearchResult(QueryResult searchResult) {

    }

    @Override
    public void onUserTimeline(ArrayList tweets, boolean onTop) {
        // This list is not filtered beforehand; the calculator leaves out SMS tweets itself.
        TimelineStats s = TimelineStatsCalculator.buildTimelineStats(tweets);
        Iterator it = controller.listeners.iterator();
        while (it.hasNext()) {
            AnalyticsListener l = (AnalyticsListener)it.next();
            l.onTimelineStats(s);
        }
    }
}
