/*
 * Plain holder for two per-user rates; both stay 0.0 until set.
 */
package com.welrovio.twxter.analytics;

public class UserStats {
	public double tweetsPerDay = 0.0;
	public double followersPerFriend = 0.0;
}
