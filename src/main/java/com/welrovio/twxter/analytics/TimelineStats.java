package com.welrovio.twxter.analytics;

import java.util.Map;
import java.util.TreeMap;

/**
 * Class that represents analytics for a timeline.
 */
public class TimelineStats {
    // Label for the stats.
    public String label = "";

    // Average number of characters in a tweet
    public double averageLength = 0;

    // Percent of tweets in the timeline with a mention
    public double mentionsPercent = 0;

    // Percent of tweets in the timeline with a hashtag
    public double hashtagsPercent = 0;

    // Average number of favorites per tweet in the timeline
    public double averageFavorites = 0;

    // Average number of retweets per tweet in the timeline
    public double averageRetweets = 0;

    // Average engagement rate for a tweet in the timeline
    public double averageEngagement = 0;

    // Map that contains mapping from one day to number of tweets in that day
    Map countsByDate = new TreeMap();

    // Map that contains engagement rate by date
    Map engagementByDate = new TreeMap();
}
