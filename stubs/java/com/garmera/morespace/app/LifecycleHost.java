// Stand-in for a Google Play services internal class (lifecycle fragment state), so the app's code compiles and runs.
package com.garmera.morespace.app;

// state: 0 none, 1 created, 2 started, 3 resumed, 4 stopped; savedState: the Bundle it was created with.
public final class LifecycleHost {
    public int state;
    public Object savedState;
}
