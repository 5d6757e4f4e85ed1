/*
 * Caches timeline tweets in TimelineCache with the same columns as MentionsCache and returns them
 * newest first as cursors already moved to their first row. Rows can be removed one tweet id at a
 * time or all at once through clear, which keeps tweets marked as SMS. upgradeTable drops and
 * recreates the table, losing every row.
 */
package com.welrovio.twxter.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetSource;

public class TimelineCache {

	
	public static long insertTimelineTweet(ReceivedTweet tweet) {
		ContentValues values = new ContentValues();
		values.put("userid", tweet.getUserId()); // int64
		values.put("tweetid", tweet.getId()); // int64
		values.put("name", tweet.getDisplayName()); // string
		values.put("screenname", tweet.getUserName()); // string
		values.put("text", tweet.getText()); // string
		values.put("smstweet", (tweet.getSource() == TweetSource.SMS) ? 1 : 0); // boolean
		values.put("createdat", tweet.getCreatedAt().getTime()); // long
		values.put("isfavourited", (tweet.isFavorited()) ? 1 : 0); // boolean
		values.put("isretweet", (tweet.isRetweet()) ? 1 : 0); // boolean
		values.put("isretweetedbyme", (tweet.isRetweeted()) ? 1 : 0); // boolean
		values.put("inreplytostatusid", tweet.getInReplyToStatusId()); // long
		values.put("rawjson", tweet.getRawJson()); // string
		
		return DatabaseManager.getDatabase().insert("TimelineCache", null, values);		
		
	}

	/**
	 * Only the single newest tweet by createdat; the cursor is empty when the table is.
	 */
	public static Cursor getLatest() {

		String query = "SELECT * FROM TimelineCache ORDER BY TimelineCache.createdat DESC LIMIT 1";
        
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, null);        
        if (cursor != null)
        	cursor.moveToFirst();
        return cursor;
	}

	/**
	 * startFrom is in epoch milliseconds; a negative value returns every row, otherwise only
	 * tweets created strictly after it.
	 */
	public static Cursor getSince(long startFrom) {
		
		String query = "SELECT * FROM TimelineCache";
		
		if(startFrom > -1){
			query += " WHERE createdat > " + startFrom;
		}
		
		query += " ORDER BY TimelineCache.createdat DESC";
        
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, null);
        if (cursor != null)
        	cursor.moveToFirst();
        return cursor;
	}

	/**
	 * Tweets by one author, filtered by startFrom the same way as getSince; the id is quoted so it
	 * matches the text userid column, e.g. userid = '12345'.
	 */
	public static Cursor getByUserId(long userId, long startFrom) {
		
		String query = "SELECT * FROM TimelineCache WHERE userid = '" + Long.toString(userId) + "'";
		
		if(startFrom > -1){
			query += " AND createdat > " + startFrom;
		}
		
		query += " ORDER BY TimelineCache.createdat DESC";
        
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, null);
        if (cursor != null)
        	cursor.moveToFirst();
        else
        	cursor = null;

		return cursor;
	}

	public static void createTable(SQLiteDatabase db) {
		db.execSQL("create table TimelineCache( "
				+ "_id integer primary key autoincrement, "
				+ "userid text not null, "
				+ "tweetid text not null, "
				+ "smstweet int not null, "
				+ "name text not null, "
				+ "screenname text not null, "
				+ "text text not null, "
				+ "createdat int not null, "
				+ "isfavourited int not null, "
				+ "isretweet int not null, "
				+ "isretweetedbyme int not null, "
				+ "inreplytostatusid text not null, "
				+ "rawjson text not null);");	
	}

	public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS TimelineCache");
		createTable(db);		
	}

	public static Cursor findByTweetId(long tweetId) {
		
		Cursor cursor = DatabaseManager.getDatabase().query(true, "TimelineCache", 
				new String[] {"*"}, "tweetid" + " =?", new String[] {Long.toString(tweetId)}, null, null, null, null);
		
		if (cursor != null)
			cursor.moveToFirst();
		
		return cursor;
	}

	public static void clear() {
		// Removes every row but the SMS tweets, and keeps the table.
		DatabaseManager.getDatabase().delete("TimelineCache", "smstweet = 0", null);
	}

	public static boolean existsByTweetId(long tweetId) {
		Cursor cursor = findByTweetId(tweetId);
		boolean exists = (cursor.getCount() == 0) ? false : true;
		cursor.close();
		
		return exists;
	}

	public static boolean deleteByTweetId(long tweetId) {
		// The bare number gets the text affinity of tweetid before comparing, so 987 matches
		// '987'; returns true when at least one row was removed.
		int rows = DatabaseManager.getDatabase().delete("TimelineCache", "tweetid=" + Long.toString(tweetId), null);
		
		return (rows > 0) ? true : false;
	}
}
