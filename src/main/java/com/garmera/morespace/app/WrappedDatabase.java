package com.garmera.morespace.app;

import android.database.sqlite.SQLiteDatabase;

// The open database that DatabaseOpenHelper hands to its SchemaDelegate.
public final class WrappedDatabase {
    public final SQLiteDatabase database;

    public WrappedDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
