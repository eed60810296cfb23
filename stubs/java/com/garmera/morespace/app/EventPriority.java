// Stand-in for a Firebase datatransport internal enum (the priority of an event), so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
