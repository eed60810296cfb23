package com.garmera.morespace.app;

// The crash-report products that follow sessions.
public enum CrashReportType {
    CRASHLYTICS,
    PERFORMANCE
}
