package com.welrovio.twxter.analytics;

import com.welrovio.twxter.ReceivedTweet;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Basic static method for calculating basic timeline stats.
 */
public class TimelineStatsCalculator {

    /**
     * Averages count only tweets that did not come by SMS. If all did, or the list is empty,
     * the divisor is 0 and the averages become NaN.
     */
    public static TimelineStats buildTimelineStats(List tweets) {
        TimelineStats stats = new TimelineStats();

        // We can compute most things without reference to other methods
        double modifiedSize = (double) tweets.size();

        // Days are keyed by year, month and day in digits, so the TreeMap orders them by date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Iterator it = tweets.iterator();
        while (it.hasNext()) {
            ReceivedTweet tweet = (ReceivedTweet)it.next();

            if (!tweet.isFromSms()) {
                // Increase the hashmap accordingly
                String date = formatter.format(tweet.getCreatedAt());
                Integer dayCount = (Integer) stats.countsByDate.get(date);
                stats.countsByDate.put(date, dayCount == null ? 1 : dayCount.intValue() + 1);

                // Also increase the engagement by date accordingly
                Double currentEngagement = (Double) stats.engagementByDate.get(date);
                Double tweetEngagement = TweetMetrics.engagementRate(tweet);
                // Sums engagement per day here; the sum is divided by that day's count further
                // down.
                stats.engagementByDate.put(date, currentEngagement == null ? tweetEngagement.doubleValue() : currentEngagement.doubleValue() + tweetEngagement.doubleValue());


                // These fields hold running sums until they are divided below.
                stats.averageLength += tweet.getText().length();
                // Counts a tweet once however many '@' or '#' it contains, which makes the result
                // a percentage of tweets.
                stats.mentionsPercent += tweet.getText().contains("@") ? 1 : 0;
                stats.hashtagsPercent += tweet.getText().contains("#") ? 1 : 0;
                stats.averageFavorites += tweet.getFavoriteCount();
                stats.averageRetweets += tweet.getRetweetCount();
                stats.averageEngagement += tweetEngagement;

                }
            else {
                // don't add it and reduce size
                modifiedSize -= 1.0;
            }
        }

        stats.label = "Not Implemented";
        stats.averageLength /= modifiedSize;
        // For example, 3 tweets with mentions out of 12 gives 3 / 12 * 100 = 25.0.
        stats.mentionsPercent = stats.mentionsPercent / modifiedSize * 100.0;
        stats.hashtagsPercent = stats.hashtagsPercent / modifiedSize * 100.0;
        stats.averageFavorites /= modifiedSize;
        stats.averageRetweets /= modifiedSize;
        stats.averageEngagement /= modifiedSize;


        // Calculate the avg engagement by date
        Iterator termsIterator = stats.engagementByDate.entrySet().iterator();
        while (termsIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) termsIterator.next();
            // Every engagement key was also put into countsByDate, so the lookup always finds a
            // value.
            double count = ((Integer) stats.countsByDate.get(pairs.getKey())).intValue();
            // Replacing the value of an existing key does not change the map's structure, so the
            // iterator stays valid.
            stats.engagementByDate.put(pairs.getKey(), (Double)pairs.getValue() / count);

        }

        return stats;
    }
}
