/*
 * Opens the app's SQLite file ijp.db at version 1 and, when the file is first created, lets
 * UserTable create its schema.
 */
package com.lantetix.ijp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantetix.ijp.database.tables.UserTable;

/**
 * The app's database, holding UserTable.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ijp.db";
    /**
     * SQLiteOpenHelper calls onUpgrade only when this number rises above the version stored in the
     * file.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        UserTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
