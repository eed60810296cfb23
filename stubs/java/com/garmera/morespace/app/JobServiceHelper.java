// Stand-in for a Firebase measurement SDK internal class (the measurement job service helper), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class JobServiceHelper {
    public Object service;
}
