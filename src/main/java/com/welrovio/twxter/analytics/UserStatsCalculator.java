package com.welrovio.twxter.analytics;

import org.joda.time.DateTime;
import org.joda.time.Days;

import twitter4j.User;

public class UserStatsCalculator {

	/**
	 * Days counts whole calendar days between the creation midnight and today's midnight; an
	 * account made today counts as one day, and a user who follows nobody as following one. For
	 * example, 3650 statuses over 365 days gives 10.0 tweets per day.
	 */
	public static UserStats computeStats(User user) {
		final UserStats stats = new UserStats();
		final DateTime createdAt = new DateTime(user.getCreatedAt());
		final DateTime now = new DateTime();
		final int days = Days.daysBetween(createdAt.toDateMidnight(), now.toDateMidnight()).getDays();
		stats.tweetsPerDay = ((double) user.getStatusesCount()) / Math.max(days, 1);
		stats.followersPerFriend = ((double) user.getFollowersCount()) / Math.max(user.getFriendsCount(), 1);
		return stats;
	}
}
