// Stand-in for a Firebase datatransport internal enum (why events were dropped), so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum DropReason {
    REASON_UNKNOWN,
    INVALID_PAYLOD
}
