// Stand-in for a dependency graph's internal class (holds the application), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AppHolder {
    public final Object application;

    public AppHolder(Object application) {
        this.application = application;
    }
}
