/*
 * Stores direct messages in the DirectMessageCache SQLite table and reads them back through the
 * single database held by DatabaseManager, so DatabaseManager.init must have run before any call
 * here. insertMessage writes one row per message, the finders return cursors already moved to
 * their first row, and existsByMessageId wraps findByMessageId. createTable and upgradeTable take
 * the database as a parameter instead; upgradeTable drops the table, so every cached message is
 * lost on an upgrade.
 */
package com.welrovio.twxter.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welrovio.twxter.DirectMessage2;

public class DirectMessageCache {

	/**
	 * Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert does; nothing
	 * here rejects a second row with the same messageid, and existsByMessageId is the check for
	 * one.
	 */
	public static long insertMessage(DirectMessage2 message) {
		ContentValues values = new ContentValues();
		values.put("source", message.getSource().getCode()); // TweetSource
		values.put("messageid", message.getId()); // int64
		values.put("senderid", message.getSenderId()); // int64
		values.put("sendername", message.getSender().getName()); // string
		values.put("senderscreenname", message.getSenderScreenName()); // string
		values.put("recipientid", message.getRecipientId()); // int64
		values.put("recipientname", message.getRecipient().getName()); // string
		values.put("recipientscreenname", message.getRecipientScreenName()); // string
		values.put("createdat", message.getCreatedAt().getTime()); // long
		values.put("text", message.getText()); // string
		values.put("rawjson", message.getRawJson()); // string
		
		return DatabaseManager.getDatabase().insert("DirectMessageCache", null, values);
	}

	public static Cursor findByMessageId(long id) {
		
		// The id is bound as a string and still matches, because messageid has text affinity and
		// the stored number was kept as text, e.g. 42 stored as '42'.
		Cursor cursor = DatabaseManager.getDatabase().query(true, "DirectMessageCache", 
				new String[] {"*"}, "messageid" + " =?", new String[] {Long.toString(id)}, null, null, null, null);
		
		if (cursor != null)
			cursor.moveToFirst();
		
		return cursor;
	}

	/**
	 * Matches screen names containing screenName anywhere, ignoring ASCII case as SQLite's LIKE
	 * does; a % or _ inside screenName acts as a wildcard. A startFrom of -1 or below drops the
	 * date filter, otherwise only messages with createdat, in epoch milliseconds, after it are
	 * kept, newest first.
	 */
	public static Cursor queryByRecipientScreenName(String screenName, long startFrom) {
		
		String query = "SELECT * FROM DirectMessageCache WHERE recipientscreenname LIKE ?";
		if(startFrom > -1){
			query += " AND createdat > " + startFrom;
		}
		
		query += " ORDER BY DirectMessageCache.createdat DESC";
		
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, new String[] { "%" + screenName + "%" });        
        if (cursor != null)
        	cursor.moveToFirst();
        return cursor;
	}

	public static void createTable(SQLiteDatabase db) {
		db.execSQL("create table DirectMessageCache( "
				+ "_id integer primary key autoincrement, "
				+ "source int not null, "
				+ "messageid text not null, "
				+ "senderid text not null, "
				+ "sendername text not null, "
				+ "senderscreenname text not null, "
				+ "recipientid text not null, "
				+ "recipientname text not null, "
				+ "recipientscreenname text not null, "
				+ "text text not null, "
				+ "createdat int not null, "
				+ "rawjson text not null);");		
	}

	public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS DirectMessageCache");
		createTable(db);		
	}

	public static Cursor queryBySenderScreenName(String screenName, long startFrom) {
		
		// Only messages newer than startFrom, in epoch milliseconds; -1 returns every matching one.
		String query = "SELECT * FROM DirectMessageCache WHERE senderscreenname LIKE ? AND createdat > ?";
		
		query += " ORDER BY DirectMessageCache.createdat DESC";
		
		// startFrom is bound as text, yet the comparison is numeric: createdat is declared int, so
		// SQLite converts a bound '1000' to 1000 before comparing.
		Cursor cursor = DatabaseManager.getDatabase().rawQuery(query, new String[] { "%" + screenName + "%", Long.toString(startFrom) });
		if(cursor != null)
			cursor.moveToFirst();

		return cursor;
	}

	public static boolean existsByMessageId(long id) {
		
		Cursor cursor = findByMessageId(id);
		// Only the row count is used; the cursor is closed here so the query does not stay open.
		boolean exists = (cursor.getCount() == 0) ? false : true;
		cursor.close();
		
		return exists;
	}
}
