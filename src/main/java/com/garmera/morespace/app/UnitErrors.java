package com.garmera.morespace.app;

// Rejects a duration unit that a conversion has no factor for.
public final class UnitErrors {

    public static void wrongUnit(DurationUnitType unit, String message) {
        throw new IllegalArgumentException(message + unit);
    }
}
