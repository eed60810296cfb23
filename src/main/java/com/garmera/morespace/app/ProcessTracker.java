package com.garmera.morespace.app;

import android.os.Process;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

// This process of the app: its pid, name and a token made once per process start.
public final class ProcessTracker {
    public final int pid = Process.myPid();
    public final Lazy processToken = LazyKt.lazy(() -> UUID.randomUUID().toString());

    public final String currentProcessName() {
        return PackageUtils.currentName();
    }
}
