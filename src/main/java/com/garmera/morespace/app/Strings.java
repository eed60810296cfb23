package com.garmera.morespace.app;

import java.util.HashMap;

public final class Strings {
    public static final HashMap reports = new HashMap();

    /** The report that failures of this exception's class are recorded in. */
    public static synchronized ErrorReport reportFor(Throwable error) {
        String kind = error.getClass().getName();
        ErrorReport report = (ErrorReport) reports.get(kind);
        if (report == null) {
            report = new ErrorReport();
            reports.put(kind, report);
        }
        return report;
    }
}
