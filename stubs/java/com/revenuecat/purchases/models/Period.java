// Stand-in for RevenueCat's Period: a billing period such as one month, read from its ISO 8601 form (P1M).
package com.revenuecat.purchases.models;

/**
 * Keeps a value and unit but no ISO 8601 text, unlike RevenueCat's Period, which also holds
 * iso8601.
 */
public final class Period {
    public final int value;
    public final Unit unit;

    public enum Unit {
        DAY,
        WEEK,
        MONTH,
        YEAR,
        UNKNOWN
    }

    public Period(int value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public static Period parse(String iso8601) {
        if (iso8601.length() < 3 || iso8601.charAt(0) != 'P') {
            return null;
        }
        int value = Integer.parseInt(iso8601.substring(1, iso8601.length() - 1));
        switch (iso8601.charAt(iso8601.length() - 1)) {
            case 'D':
                return new Period(value, Unit.DAY);
            case 'W':
                return new Period(value, Unit.WEEK);
            case 'M':
                return new Period(value, Unit.MONTH);
            case 'Y':
                return new Period(value, Unit.YEAR);
            default:
                return new Period(value, Unit.UNKNOWN);
        }
    }
}
