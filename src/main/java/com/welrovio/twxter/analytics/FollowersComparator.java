/*
 * Orders tweets by their authors' follower counts, largest first; TweetMetrics sorts retweets with
 * it and keeps the first one's user in ReachStats.
 */
package com.welrovio.twxter.analytics;

import com.welrovio.twxter.ReceivedTweet;

import java.util.Comparator;

class FollowersComparator implements Comparator {
    public int compareByFollowers(ReceivedTweet lhs, ReceivedTweet rhs) {
        int lhsFollowers = lhs.getUser().getFollowersCount();
        int rhsFollowers = rhs.getUser().getFollowersCount();
        // Plain comparisons rather than subtraction; 500 followers against 20 gives -1, so 500
        // sorts first.
        return (lhsFollowers > rhsFollowers) ? -1 : (lhsFollowers < rhsFollowers) ? 1 : 0;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByFollowers((ReceivedTweet)lhs, (ReceivedTweet)rhs);
    }
}
