package com.welrovio.twxter.analytics;

import com.welrovio.twxter.ReceivedTweet;

import java.util.Collections;
import java.util.List;

/**
 * Methods related to computing various analytics for a single tweet.
 */
public class TweetMetrics {

    // Builds the stats that are available from the tweet itself.
    public static ReachStats buildReachStats(ReceivedTweet tweet) {
        // Long counts are cast to int and could wrap for very large values.
        ReachStats  stats = new ReachStats();
        stats.favorites = (int) tweet.getFavoriteCount();
        stats.retweets = (int) tweet.getRetweetCount();
        stats.engagementRate  = TweetMetrics.engagementRate(tweet);
        // Counts UTF-16 chars, so some emoji count as two.
        stats.tweetLength = tweet.getText().length();

        return stats;
    }

    // Computes the reach of the tweet from its retweets.
    public static ReachStats computeReachStats(ReceivedTweet tweet, List retweets) {
        int reach = 0;

        // computing the viral reach
        for (Object item : retweets) {
            ReceivedTweet retweet = (ReceivedTweet) item;
            // Use followers count for a temporary method. Could compute something better.
            reach += retweet.getUser().getFollowersCount();
        }

        Collections.sort(retweets, new FollowersComparator());

        ReachStats reachStats = new ReachStats();
        if (retweets.size() > 0)
            reachStats.user = ((ReceivedTweet)retweets.get(0)).getUser();

        // Over 100 retweets the sample is scaled up: 5000 followers across 100 sampled accounts
        // and 250 retweets give 5000 / 100 * 250 = 12500.
        if (tweet.getRetweetCount() > 100) {
            reachStats.viralReach = (int) ((reach / 100.0) * tweet.getRetweetCount());
        } else {
            reachStats.viralReach = reach;
        }

        // Now compute the follower count
        reachStats.followers = tweet.getUser().getFollowersCount();

        // The total reach
        reachStats.totalReach = reachStats.viralReach + reachStats.followers;

        return reachStats;
    }

    // Engagement rate = number of retweets and favorites / number of followers, as a percentage.
    public static double engagementRate(ReceivedTweet  tweet) {
        // For example, 3 favorites plus 2 retweets with 500 followers gives 1.0. An account with
        // no followers counts as having one.
        return (tweet.getFavoriteCount() + tweet.getRetweetCount())  / (double) Math.max(tweet.getUser().getFollowersCount(), 1) * 100.0;
    }

}
