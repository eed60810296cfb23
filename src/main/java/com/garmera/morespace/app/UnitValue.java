package com.garmera.morespace.app;

// kotlin.Unit under the app's name: the result of a function that returns nothing.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
