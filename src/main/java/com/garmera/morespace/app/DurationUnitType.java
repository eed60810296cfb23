package com.garmera.morespace.app;

import java.util.concurrent.TimeUnit;

// kotlin DurationUnit: a unit of a duration and the TimeUnit it stands for.
public enum DurationUnitType {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationUnitType(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
