/*
 * Wraps one SQLiteOpenHelper, kept in a final field that the constructor sets once.
 */
package com.garmera.morespace.app;

import android.database.sqlite.SQLiteOpenHelper;

// A database of module/key items.
public final class ItemDatabase {
    public final SQLiteOpenHelper openHelper;

    public ItemDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }
}
