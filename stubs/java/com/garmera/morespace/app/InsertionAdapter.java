// Stand-in for a WorkManager internal class (Room's insertion of a work's progress, kind 5), so the app's code compiles and runs.
package com.garmera.morespace.app;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

public final class InsertionAdapter extends EntityInsertionAdapter {
    public final byte kind;

    public InsertionAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        WorkProgress progress = (WorkProgress) entity;
        statement.bindString(1, progress.getWorkSpecId());
        statement.bindBlob(2, Data.toByteArrayInternal(progress.getProgress()));
    }
}