// Stand-in for a Firebase measurement SDK internal class (the measurement database), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

// The upload queue (table upload_queue) in a database of its own.
public final class MeasurementDatabase {
    public Object host;
    public SQLiteDatabase database;

    public final void assertOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void assertInitialized() {
        if (database == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    public final QueuedBatch buildBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType,
                                        int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(appId, rowId, batch, uploadUri, headers, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
    }

    public final void deleteBatch(Long rowId) {
        database.delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public final void incrementRetryCount(Long rowId) {
        database.execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
    }
}
