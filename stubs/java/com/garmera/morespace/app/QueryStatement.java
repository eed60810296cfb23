// Stand-in for a WorkManager internal class (Room's statements on work progress: kind 2 deletes a work's, 3 all), so the app's code compiles and runs.
package com.garmera.morespace.app;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QueryStatement extends SharedSQLiteStatement {
    public final byte kind;

    public QueryStatement(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return kind == 2 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}