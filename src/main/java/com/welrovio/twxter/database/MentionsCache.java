/*
 * Caches received tweets in the MentionsCache table and returns them newest first. insertMention
 * flattens a ReceivedTweet into one row, with its flags stored as 0 or 1 and the full tweet kept
 * as raw JSON; getSince and findByTweetId return cursors moved to their first row. upgradeTable
 * drops and recreates the table, losing every cached mention.
 */
package com.welrovio.twxter.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetSource;

public class MentionsCache {

	
	public static long insertMention(ReceivedTweet tweet) {
		ContentValues values = new ContentValues();
		values.put("userid", tweet.getUserId()); // int64
		values.put("tweetid", tweet.getId()); // int64
		values.put("name", tweet.getDisplayName()); // string
		values.put("screenname", tweet.getUserName()); // string
		values.put("text", tweet.getText()); // string
		// Only the SMS source is recorded; every other TweetSource is stored as 0.
		values.put("smstweet", (tweet.getSource() == TweetSource.SMS) ? 1 : 0); // boolean
		values.put("createdat", tweet.getCreatedAt().getTime()); // long
		values.put("isfavourited", (tweet.isFavorited()) ? 1 : 0); // boolean
		values.put("isretweet", (tweet.isRetweet()) ? 1 : 0); // boolean
		values.put("isretweetedbyme", (tweet.isRetweeted()) ? 1 : 0); // boolean
		values.put("inreplytostatusid", tweet.getInReplyToStatusId()); // long
		values.put("rawjson", tweet.getRawJson()); // string
		
		return DatabaseManager.getDatabase().insert("MentionsCache", null, values);
		
	}

	/**
	 * since is in epoch milliseconds; -1 or any negative value returns every row, otherwise only
	 * mentions created strictly after it, so passing the newest createdat already shown returns
	 * just the newer ones.
	 */
	public static Cursor getSince(long since) {
		
		String query = "SELECT * FROM MentionsCache";
		
		if(since > -1){
			query += " WHERE createdat > " + since;
		}
		
		query += " ORDER BY MentionsCache.createdat DESC";
        
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, null);
        if (cursor != null)
        	cursor.moveToFirst();
        
        return cursor;
	}

	public static void createTable(SQLiteDatabase db) {
		db.execSQL("create table MentionsCache( "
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
		db.execSQL("DROP TABLE IF EXISTS MentionsCache");
		createTable(db);		
	}

	/**
	 * tweetid is a text column, so the id bound as a string, e.g. '987', matches the stored value.
	 */
	public static Cursor findByTweetId(long tweetId) {
		
		Cursor cursor = DatabaseManager.getDatabase().query(true, "MentionsCache", 
				new String[] {"*"}, "tweetid" + " =?", new String[] {Long.toString(tweetId)}, null, null, null, null);
		
		if (cursor != null)
			cursor.moveToFirst();
		
		return cursor;
	}

	public static boolean existsByTweetId(long tweetId) {
		Cursor cursor = findByTweetId(tweetId);
		boolean exists = (cursor.getCount() == 0) ? false : true;
		cursor.close();
		
		return exists;
	}
}
