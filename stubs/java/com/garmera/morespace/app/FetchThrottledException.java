// Stand-in for a Firebase Remote Config internal class (a fetch refused for fetching too often), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class FetchThrottledException extends Exception {

    public FetchThrottledException(String message) {
        super(message);
    }
}
