/*
 * Caches the signed-in user's friends in the Friends table, one row per user, with counts, photo
 * url, a write time in milliseconds and the whole user as JSON. UserSyncTask writes through
 * updateFriend first and calls insertFriend only when no row changed, holding the FriendsCache
 * lock; lookups return cursors on their first row and getTimestamp reads the write time back.
 * DatabaseManager.init must have run before any call.
 */
package com.welrovio.twxter.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import twitter4j.User;

public class FriendsCache {

	
	/**
	 * Builds the rawjson text; the hierarchy adapter sends every User implementation, not one
	 * concrete class, through UserJsonSerializer, whose own formatter writes the created_at date.
	 */
	private static Gson gson = new GsonBuilder().setDateFormat("EEE MMM dd HH:mm:ss Z yyyy").registerTypeHierarchyAdapter(User.class, new UserJsonSerializer()).create();

	/**
	 * A null description or location is stored as an empty string because those columns are not
	 * null. Returns the new row id, or -1 when the insert fails.
	 */
	public static long insertFriend(User user) {

		ContentValues values = new ContentValues();
		values.put("userid", user.getId()); // int64
		values.put("screenname", user.getScreenName()); // string
		values.put("name", user.getName()); // string
		
		if(user.getDescription() != null)
			values.put("bio", user.getDescription()); // string
		else
			values.put("bio", "");
		
		if(user.getLocation() != null)
			values.put("location", user.getLocation()); // string
		else
			values.put("location", "");
		
		values.put("tweets", user.getStatusesCount());
		values.put("favourites", user.getFavouritesCount());
		values.put("lists", user.getListedCount());
		values.put("followers", user.getFollowersCount());
		values.put("friends", user.getFriendsCount());
		values.put("photourl", user.getBiggerProfileImageURL());
		// The write time that getTimestamp later parses back from the text column.
		values.put("timestamp", System.currentTimeMillis()); // long
		values.put("rawjson", gson.toJson(user)); // string
		
		return DatabaseManager.getDatabase().insert("Friends", null, values);
	}
	
	/**
	 * userid is a text column, so the id bound as a string, e.g. '12345', compares equal to the
	 * stored value.
	 */
	public static Cursor findByUserId(long userId) {
		
		Cursor cursor = DatabaseManager.getDatabase().query(true, "Friends", 
				new String[] {"*"}, "userid" + " =?", new String[] {Long.toString(userId)}, null, null, null, null);
		
		if (cursor != null)
			cursor.moveToFirst();
		
		return cursor;
	}
	
	public static void createTable(SQLiteDatabase db) {
		db.execSQL("create table Friends( "
				+ "_id integer primary key autoincrement, "
				+ "userid text not null, "
				+ "screenname text not null, "
				+ "name text not null, "
				+ "bio text not null, "
				+ "location text not null, "
				+ "tweets int not null, "
				+ "favourites int not null, "
				+ "lists text not null, "
				+ "followers int not null, "
				+ "friends int not null, "
				+ "photourl text not null, "
				+ "timestamp text not null, "
				+ "rawjson text not null);");		
	}

	public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(FriendsCache.class.getName(), "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS Friends");
        createTable(db);		
	}

	/**
	 * Writes the same columns as insertFriend and returns how many rows changed; 0 means the user
	 * is not cached yet, which UserSyncTask answers with insertFriend.
	 */
	public static int updateFriend(User user) {
		ContentValues values = new ContentValues();
		
		values.put("userid", user.getId()); // int64
		values.put("screenname", user.getScreenName()); // string
		values.put("name", user.getName()); // string
		if(user.getDescription() != null)
			values.put("bio", user.getDescription()); // string
		else
			values.put("bio", "");
		
		if(user.getLocation() != null)
			values.put("location", user.getLocation()); // string
		else
			values.put("location", "");
		
		values.put("tweets", user.getStatusesCount());
		values.put("favourites", user.getFavouritesCount());
		values.put("lists", user.getListedCount());
		values.put("followers", user.getFollowersCount());
		values.put("friends", user.getFriendsCount());
		values.put("photourl", user.getBiggerProfileImageURL());
		values.put("timestamp", System.currentTimeMillis()); // long
		values.put("rawjson", gson.toJson(user)); // string
		
		// The id goes into the SQL as a bare number; SQLite applies the text affinity of userid to
		// it before comparing, so 12345 matches the stored '12345'.
		return DatabaseManager.getDatabase().update("Friends", values, "userid" + "=" + user.getId(), null);
	}

	/**
	 * Exact match on screenname, case-sensitive under SQLite's default collation, unlike the LIKE
	 * in searchByName.
	 */
	public static Cursor findByScreenName(String screenName) {
		Cursor cursor = DatabaseManager.getDatabase().query(true, "Friends", 
				new String[] {"*"}, "screenname" + " =?", new String[] {screenName}, null, null, null, null);
		
		if (cursor != null)
			cursor.moveToFirst();
		
		return cursor;
	}

	/**
	 * The one search term is matched as a substring of either the display name or the screen name,
	 * e.g. "ann" finds both "Joanna" and "annabel", ignoring ASCII case.
	 */
	public static Cursor searchByName(String name) {
		String query = "SELECT *  FROM Friends WHERE name LIKE ? OR screenname LIKE ?";
		
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, new String[] { "%" + name + "%", "%" + name + "%" } );
        
        if (cursor != null)
        	cursor.moveToFirst();
        
        return cursor;
	}

	public static boolean existsByUserId(long userId) {
		Cursor cursor = findByUserId(userId);
		boolean exists = (cursor.getCount() == 0) ? false : true;
		cursor.close();
		
		return exists;
	}
	
	/**
	 * Returns the stored write time in epoch milliseconds, or -1 when the user is not cached.
	 */
	public static long getTimestamp(long userId){

		Cursor cursor = findByUserId(userId);
		long timestamp = -1;
		
		if (cursor.getCount() > 0){
			// The timestamp column is text, so the number comes back as a string and is parsed;
			// findByUserId already put the cursor on its first row.
			timestamp = Long.parseLong(cursor.getString(cursor.getColumnIndex("timestamp")));
		}
		cursor.close();
		
		return timestamp;
	}
}
