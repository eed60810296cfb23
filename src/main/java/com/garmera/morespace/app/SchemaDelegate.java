package com.garmera.morespace.app;

// A database's schema as DatabaseOpenHelper uses it: its version, and what to do when the database is created,
// migrated from another version (up or down) and opened.
public abstract class SchemaDelegate {
    public final int version;

    public SchemaDelegate(int version) {
        this.version = version;
    }

    public abstract void onCreate(WrappedDatabase database);

    public abstract void onMigrate(WrappedDatabase database, int oldVersion, int newVersion);

    public abstract void onOpen(WrappedDatabase database);
}
