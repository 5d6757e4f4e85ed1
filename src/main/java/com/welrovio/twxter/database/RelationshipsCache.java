/*
 * Stores a relationship's target user id and screen name together with its raw JSON in
 * RelationshipsCache, where the JSON is supplied by the caller rather than built here.
 * findByTargetUserId returns a cursor on the first matching row, and upgradeTable drops and
 * recreates the table, losing all rows.
 */
package com.welrovio.twxter.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import twitter4j.Relationship;

public class RelationshipsCache {
	
	public static long insertRelationship(Relationship relationship, String rawJson) {
		ContentValues values = new ContentValues();
		values.put("targetuserid", relationship.getTargetUserId()); // int64
		values.put("targetuserscreenname", relationship.getTargetUserScreenName()); // string
		values.put("rawjson", rawJson); // string
		
		return DatabaseManager.getDatabase().insert("RelationshipsCache", null, values);
	}
	
	public static Cursor findByTargetUserId(long userId) {
		// The id is quoted so it compares as text with the text targetuserid column, e.g.
		// targetuserid = '12345'.
		String query = "SELECT * FROM RelationshipsCache WHERE targetuserid = '" + Long.toString(userId) + "'";
		
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, null);        
        if (cursor != null)
        	cursor.moveToFirst();
		
		return cursor;
	}

	public static void createTable(SQLiteDatabase db) {
		db.execSQL("create table RelationshipsCache( "
				+ "_id integer primary key autoincrement, "
				+ "targetuserid text not null, "
				+ "targetuserscreenname text not null, "
				+ "rawjson text not null);");		
	}

	public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS RelationshipsCache");
		createTable(db);		
	}
}
