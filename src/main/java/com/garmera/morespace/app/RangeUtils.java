/*
 * Clamps an int into the range from min to max; coerceIn throws when min exceeds max.
 */
package com.garmera.morespace.app;

import kotlin.ranges.RangesKt;

public final class RangeUtils {

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
