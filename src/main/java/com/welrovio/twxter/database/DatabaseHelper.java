/*
 * Opens the twxter.db SQLite database at schema version 5 and delegates all table work to the
 * cache classes. On first creation each of the five caches creates its table, and on a version
 * change each one receives the old and new versions to upgrade its own table.
 */
package com.welrovio.twxter.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "twxter.db", null, 5);
		
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		
		FriendsCache.createTable(database);
		TimelineCache.createTable(database);
		MentionsCache.createTable(database);
		DirectMessageCache.createTable(database);
		RelationshipsCache.createTable(database);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		
		FriendsCache.upgradeTable(database, oldVersion, newVersion);
		TimelineCache.upgradeTable(database, oldVersion, newVersion);
		MentionsCache.upgradeTable(database, oldVersion, newVersion);
		DirectMessageCache.upgradeTable(database, oldVersion, newVersion);
		RelationshipsCache.upgradeTable(database, oldVersion, newVersion);
		
	}

}
