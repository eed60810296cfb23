package com.garmera.morespace.app;

import androidx.sqlite.util.ProcessLock;

import java.io.File;

// The lock a DatabaseOpenHelper holds while it opens or closes its database: a lock per database name within the
// process and, when multiProcess, a file lock in lockDir across processes (the served ProcessLock does both).
public final class DatabaseLock {
    public static final ProcessLock.Companion Companion = ProcessLock.Companion;

    public final boolean multiProcess;
    public final ProcessLock processLock;

    public DatabaseLock(String name, File lockDir, boolean multiProcess) {
        this.multiProcess = multiProcess;
        this.processLock = new ProcessLock(name, lockDir, multiProcess);
    }

    public final void lock(boolean acrossProcesses) {
        processLock.lock(acrossProcesses);
    }

    public final void unlock() {
        processLock.unlock();
    }
}
