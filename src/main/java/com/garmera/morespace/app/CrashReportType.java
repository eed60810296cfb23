package com.garmera.morespace.app;

// The crash-report product that follows sessions.
public enum CrashReportType {
    CRASHLYTICS
}
