// Stand-in for a Firebase datatransport internal class (its SQLite event store: events, their metadata and the counts of dropped ones), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventStore extends SQLiteOpenHelper {
    public final StoreConfig config;

    public EventStore(Context context, String name, StoreConfig config) {
        super(context, name, null, 1);
        this.config = config;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, payload BLOB NOT NULL)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    /**
     * The database version is fixed at 1 in this stub, so this hook never runs, while Firebase's
     * datatransport schema manager applies its migrations here.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    // The oldest events of the context, at most limit of them (their metadata is read separately).
    public final ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList events = new ArrayList();
        try (Cursor cursor = db.query("events", new String[]{"_id", "payload"}, "backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), context, new EventRecord(cursor.getBlob(1), new java.util.HashMap())));
            }
        }
        return events;
    }

    // "(id1,id2,...)" of the stored events.
    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            ids.append(((StoredEvent) it.next()).id);
            if (it.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    public final void recordDroppedEvents(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, String.valueOf(reason.ordinal())};
        db.beginTransaction();
        try {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, key[0], key[1]});
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                if (!cursor.moveToFirst()) {
                    ContentValues values = new ContentValues();
                    values.put("log_source", logSource);
                    values.put("reason", reason.ordinal());
                    values.put("events_dropped_count", count);
                    db.insert("log_event_dropped", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
