// Stand-in for a Firebase measurement SDK internal class (event name tables; empty here, so no name is translated), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EventNameTables {
    public static final String[] SOURCE_NAMES = {};
    public static final String[] TARGET_NAMES = {};
}
