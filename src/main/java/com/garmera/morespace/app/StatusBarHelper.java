package com.garmera.morespace.app;

public final class StatusBarHelper {

    // Refuses number strings too long to parse in reasonable time (as Gson limits them).
    public static void validateNumber(String number) {
        if (number.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + number.substring(0, 30) + "...");
        }
    }
}
