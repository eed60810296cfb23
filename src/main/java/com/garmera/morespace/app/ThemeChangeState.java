package com.garmera.morespace.app;

// State of the last theme change: held until holdUntil (elapsed realtime), whether it was applied.
public final class ThemeChangeState {
    public static final ThemeChangeState INSTANCE = new ThemeChangeState();
    public long holdUntil;
    public boolean applied;
    public boolean changed;
}
