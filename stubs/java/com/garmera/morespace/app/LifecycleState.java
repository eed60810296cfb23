// Stand-in for a RevenueCat SDK internal class (pending billing request), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class LifecycleState {
    public Object request;
}
