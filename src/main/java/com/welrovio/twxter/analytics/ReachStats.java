package com.welrovio.twxter.analytics;

import twitter4j.User;

/**
 * Class that encapsulates the stats that are related to reach and for a single tweet, not the entire timeline.
 */
public class ReachStats {

    /**
     * These four fields are filled by buildReachStats from the tweet alone.
     */
    public int favorites = 0;
    public int retweets = 0;
    public int tweetLength = 0;

    public double engagementRate = 0;

    /**
     * totalReach equals followers plus viralReach when computeReachStats fills it.
     */
    public int totalReach = 0;

    public int followers = 0;
    public int viralReach = 0;

    /**
     * The retweeter with the most followers, or null when there are none.
     */
    public User user = null;


    public ReachStats() {
    }
}
