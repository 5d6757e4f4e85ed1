package com.welrovio.twxter.analytics;

import org.joda.time.DateTime;
import org.joda.time.Days;

import twitter4j.User;

public class UserStatsCalculator {

	/**
	 * Days counts whole calendar days between the creation midnight and today's midnight, so an
	 * account made today gives 0. For example, 3650 statuses over 365 days gives 10.0 tweets per
	 * day.
	 */
	public static UserStats computeStats(User user) {
		final UserStats stats = new UserStats();
		final DateTime createdAt = new DateTime(user.getCreatedAt());
		final DateTime now = new DateTime();
		final int days = Days.daysBetween(createdAt.toDateMidnight(), now.toDateMidnight()).getDays();
		stats.tweetsPerDay = ((double) user.getStatusesCount()) / days;
		stats.followersPerFriend = ((double) user.getFollowersCount()) / user.getFriendsCount();
		return stats;
	}
}
