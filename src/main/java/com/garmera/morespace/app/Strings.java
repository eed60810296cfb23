/*
 * A synchronized per-exception-class registry of ErrorReport objects, a display name for APK
 * roles, and concatenation shortcuts.
 */
package com.garmera.morespace.app;

import java.util.HashMap;

public final class Strings {
    /**
     * Keyed by fully qualified exception class name; reportFor reads and fills it under the class
     * lock.
     */
    public static final HashMap reports = new HashMap();

    /** The report that failures of this exception's class are recorded in. */
    public static synchronized ErrorReport reportFor(Throwable error) {
        String kind = error.getClass().getName();
        ErrorReport report = (ErrorReport) reports.get(kind);
        // The first error of a class creates its report, and later errors of that class get the
        // same object.
        if (report == null) {
            report = new ErrorReport();
            reports.put(kind, report);
        }
        return report;
    }

    // Name of an APK role (ApkRoles).
    public static String typeName(int type) {
        switch (type) {
            case ApkRoles.BASE:
                return "Base";
            case ApkRoles.CONFIG:
                return "Config";
            case ApkRoles.FEATURE:
                return "Feature";
            // Every value other than the three named roles, unknown ones included, reads as Split.
            default:
                return "Split";
        }
    }

    public static String concat(String first, int value, String second) {
        return first + value + second;
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Appends into the caller's builder, which keeps the added text afterwards.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
