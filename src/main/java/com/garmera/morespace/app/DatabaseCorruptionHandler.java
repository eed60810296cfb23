package com.garmera.morespace.app;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

// When SQLite finds a DatabaseOpenHelper's database corrupt: forgets its wrapper and deletes the database files, so
// that the next open creates it anew.
public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DelegateHolder delegateHolder;

    public DatabaseCorruptionHandler(SchemaDelegate schemaDelegate, DelegateHolder delegateHolder) {
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        delegateHolder.delegate = null;
        new DefaultDatabaseErrorHandler().onCorruption(database);
    }
}
