package com.welrovio.twxter.analytics;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import twitter4j.Paging;
import twitter4j.User;

/**
 * This class is responsible for pulling tweets and setting up the analytics toolkit.
 */
public class AnalyticsController {

    /**
     * Holds AnalyticsListener objects; TweetDataListener also walks this list to send results that
     * arrive later.
     */
    ArrayList listeners = new ArrayList();
    ReceivedTweet tweet;
    ReachStats reachStats;

    TwitterService dataManager = null;
    private User user = null;

    private TimelineListener tweetListener = new TweetDataListener(this);

    /**
     * Every controller adds its own listener to the TwitterService instance, so each results
     * callback from the service reaches every controller until its screen releases it.
     */
    public AnalyticsController() {
        dataManager = TwitterService.getInstance();
        dataManager.addListener(tweetListener);
    }

    /**
     * Takes this controller's listener off the service, once its screen is gone.
     */
    public void release() {
        dataManager.removeListener(tweetListener);
    }

    // This is the starting point for the tweet analytics view
    public void loadTweet(ReceivedTweet tweet) {
        // Show immediately whatever's 'free' in the tweet, and then load the rest.
        this.tweet = tweet;
        // reachStats is kept as one object; later updates are copied into it, so listeners receive
        // the same instance each time.
        this.reachStats = TweetMetrics.buildReachStats(this.tweet);
        // Listeners are notified only after this request is made. The retweets come back
        // through onRetweets, where TweetDataListener computes the reach.
        this.dataManager.retweetsOf(tweet.getId());

        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            AnalyticsListener l = (AnalyticsListener)it.next();
            l.onReachStats(reachStats);
        }
    }

    public void addListener(AnalyticsListener listener) {
        this.listeners.add(listener);
    }

    // Compute stats for an entire timeline
    public void loadTimeline(List tweets) {
        // Listeners are called on the calling thread, so they must already be registered.
        TimelineStats stats = TimelineStatsCalculator.buildTimelineStats(tweets);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            AnalyticsListener l = (AnalyticsListener) it.next();
            l.onTimelineStats(stats);
        }
    }


    public void loadUser(User user) {
        UserStats stats = UserStatsCalculator.computeStats(user);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            AnalyticsListener l = (AnalyticsListener) it.next();
            l.onUserStats(stats);
        }
        // Get some tweets
        Paging p = new Paging(1, 20);
        this.dataManager.loadUserTimeline(user.getId(), p, false);
    }

}
