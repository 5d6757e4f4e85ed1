package com.welrovio.twxter.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Provide access to application wide single db access
 * 
 */
public class DatabaseManager {

    /**
     * Instance of SQLiteDatabase
     */
    private static SQLiteDatabase database = null;

    /**
     * Return instance of SQLiteDatabase
     * 
     * @return Instance of SQLiteDatabase
     */
    public static SQLiteDatabase getDatabase() {
        // init must be called before any table access; until then every call throws.
        if (database == null)
            throw new NullPointerException();

        return database;
    }

    /**
     * Initialise database using specified context
     * 
     * @param context
     *            Context of the parent
     */
    public static void init(Context context) {
        // Only the first call opens the database; later calls reuse it, whatever context they
        // pass.
        if (database == null) {
            database = new DatabaseHelper(context).getWritableDatabase();
            // Locking lets the background sync tasks and the UI thread share this one connection.
            database.setLockingEnabled(true);
        }
    }    
}
