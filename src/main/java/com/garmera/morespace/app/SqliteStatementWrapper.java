/*
 * Wraps an SQLiteStatement. Binding comes from FrameworkSQLiteProgram, built on the same
 * statement, and both execute methods call the statement directly.
 */
package com.garmera.morespace.app;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements StatementContract {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final long executeInsert() {
        // Returns the new row ID, or -1 if the insert failed.
        return statement.executeInsert();
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
