/*
 * Opens an Android SQLite database under a DatabaseLock and routes the open-helper callbacks to a
 * SchemaDelegate, giving it a WrappedDatabase cached in a shared DelegateHolder. getDatabase is
 * the entry point: it locks and calls openDatabase, and if an upgrade or downgrade set migrated,
 * it closes and reopens. openDatabase retries a failed open after a pause, and for some callback
 * failures caused by SQLite errors it deletes the file and tries again. Each callback wraps its
 * failure in an OpenHelperCallbackException tagged with a code, so openDatabase can tell which
 * callback failed.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public static final int VERSION = 0;

    public final Context context;

    public final DelegateHolder delegateHolder;

    public final SchemaDelegate schemaDelegate;

    public final DatabaseLock lock;

    /** Set when an upgrade or downgrade ran during the current open attempt. */
    public boolean migrated;

    /** Set once the database has been opened. */
    public boolean opened;

    public DatabaseOpenHelper(Context context, String name, DelegateHolder delegateHolder, SchemaDelegate schemaDelegate) {
        // SQLiteOpenHelper compares the schema delegate's version with the stored one to choose
        // onCreate, onUpgrade or onDowngrade; a DatabaseCorruptionHandler built from the same
        // delegate and holder is installed as the error handler.
        super(Objects.requireNonNull(context), name, null, Objects.requireNonNull(schemaDelegate).version, new DatabaseCorruptionHandler(schemaDelegate, delegateHolder));
        this.context = context;
        this.delegateHolder = delegateHolder;
        this.schemaDelegate = schemaDelegate;
        DatabaseLock.Companion.getClass();
        // A null name means an in-memory database for SQLiteOpenHelper, so a random UUID gives
        // that lock a unique name; lock state lives under the app cache directory.
        this.lock = new DatabaseLock(name == null ? UUID.randomUUID().toString() : name, context.getCacheDir(), false);
    }

    public final WrappedDatabase getDatabase(boolean writable) {
        DatabaseLock databaseLock = this.lock;
        try {
            // The lock gets true only before the first open of a named database; once opened is
            // set, or for an in-memory database, it gets false.
            databaseLock.lock((this.opened || getDatabaseName() == null) ? false : true);
            this.migrated = false;
            SQLiteDatabase database = openDatabase(writable);
            if (this.migrated) {
                // Reopen after a migration ran on this connection.
                close();
                // On the recursive call the stored version already matches, so no migration runs
                // and migrated stays false, which ends the recursion after one reopen; the
                // delegate's onOpen, skipped during the migrating pass, runs now.
                return getDatabase(writable);
            }
            return getWrappedDatabase(database);
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Returns the cached wrapper when it wraps the same SQLiteDatabase; otherwise it wraps the new
     * one and replaces the cache, so the callbacks and callers of one open share one
     * WrappedDatabase.
     */
    public final WrappedDatabase getWrappedDatabase(SQLiteDatabase database) {
        DelegateHolder holder = this.delegateHolder;
        WrappedDatabase current = (WrappedDatabase) holder.delegate;
        if (current != null && current.database.equals(database)) {
            return current;
        }
        WrappedDatabase wrapped = new WrappedDatabase(database);
        holder.delegate = wrapped;
        return wrapped;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void close() {
        DatabaseLock databaseLock = this.lock;
        try {
            // Locks with the lock's own multiProcess setting, unlike getDatabase, and clears the
            // cached wrapper and the opened flag so the next getDatabase rebuilds both.
            databaseLock.lock(databaseLock.multiProcess);
            super.close();
            this.delegateHolder.delegate = null;
            this.opened = false;
        } finally {
            databaseLock.unlock();
        }
    }

    public final SQLiteDatabase openDatabase(boolean writable) {
        try {
            String databaseName = getDatabaseName();
            boolean wasOpened = this.opened;
            Context context = this.context;
            // Before the first open of a named database, the parent directory is created so SQLite
            // can create the file in it.
            if (databaseName != null && !wasOpened) {
                File parentFile = context.getDatabasePath(databaseName).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                    if (!parentFile.isDirectory()) {
                        parentFile.toString();
                    }
                }
            }
            try {
                SQLiteDatabase writableDatabase = writable ? getWritableDatabase() : getReadableDatabase();
                writableDatabase.getClass();
                return writableDatabase;
            } catch (Throwable failure) {
                // The half-opened helper is closed, and the open is retried once after 500 ms; an
                // interrupt only cuts the pause short.
                super.close();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException interrupted) {
                }
                try {
                    SQLiteDatabase secondAttempt = writable ? getWritableDatabase() : getReadableDatabase();
                    secondAttempt.getClass();
                    return secondAttempt;
                } catch (Throwable secondFailure) {
                    super.close();
                    if (secondFailure instanceof OpenHelperCallbackException) {
                        OpenHelperCallbackException callbackException = (OpenHelperCallbackException) secondFailure;
                        // This class tags failures 1 onConfigure, 2 onCreate, 3 onUpgrade, 4
                        // onDowngrade and 5 onOpen. InstallStatusUtil maps the stored type to an
                        // ordinal, and ordinals 0 to 3 rethrow the original cause without touching
                        // the file.
                        int callbackOrdinal = InstallStatusUtil.ordinalOf(callbackException.callbackType);
                        Throwable cause = callbackException.failure;
                        if (callbackOrdinal == 0 || callbackOrdinal == 1 || callbackOrdinal == 2 || callbackOrdinal == 3) {
                            throw cause;
                        }
                        // Only an SQLiteException cause from the remaining ordinals leads to
                        // deleting the file; any other cause is rethrown unchanged.
                        if (!(cause instanceof SQLiteException)) {
                            throw cause;
                        }
                        // Delete the database file and try once more.
                        context.deleteDatabase(databaseName);
                        try {
                            SQLiteDatabase thirdAttempt = writable ? getWritableDatabase() : getReadableDatabase();
                            thirdAttempt.getClass();
                            return thirdAttempt;
                        } catch (OpenHelperCallbackException retryException) {
                            Throwable retryCause = retryException.failure;
                            throw retryCause;
                        }
                    }
                    if (!(secondFailure instanceof SQLiteException)) {
                        throw secondFailure;
                    }
                    throw secondFailure;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables from the callbacks leave through sneakyThrow, so this method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase database) {
        database.getClass();
        boolean wasMigrated = this.migrated;
        SchemaDelegate delegate = this.schemaDelegate;
        // When the stored version differs from the delegate's and no migration has run yet in this
        // attempt, the statement cache is cut to one entry before the coming create or migration.
        if (!wasMigrated && delegate.version != database.getVersion()) {
            database.setMaxSqlCacheSize(1);
        }
        try {
            getWrappedDatabase(database);
            delegate.getClass();
        } catch (Throwable e) {
            throw new OpenHelperCallbackException(1, e);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        database.getClass();
        try {
            this.schemaDelegate.onCreate(getWrappedDatabase(database));
        } catch (Throwable e) {
            throw new OpenHelperCallbackException(2, e);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
        // Set before onMigrate so that getDatabase closes and reopens once the open finishes;
        // upgrade and downgrade share onMigrate and differ only in their failure code.
        this.migrated = true;
        try {
            this.schemaDelegate.onMigrate(getWrappedDatabase(database), oldVersion, newVersion);
        } catch (Throwable e) {
            throw new OpenHelperCallbackException(4, e);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase database) {
        database.getClass();
        // While migrated is set, the delegate's onOpen waits for the reopen in getDatabase; opened
        // is set either way.
        if (!this.migrated) {
            try {
                this.schemaDelegate.onOpen(getWrappedDatabase(database));
            } catch (Throwable e) {
                throw new OpenHelperCallbackException(5, e);
            }
        }
        this.opened = true;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
        this.migrated = true;
        try {
            this.schemaDelegate.onMigrate(getWrappedDatabase(database), oldVersion, newVersion);
        } catch (Throwable e) {
            throw new OpenHelperCallbackException(3, e);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
