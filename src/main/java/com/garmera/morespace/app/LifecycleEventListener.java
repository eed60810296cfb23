/*
 * Receives a lifecycle source together with the start, stop or destroy event it reported.
 */
package com.garmera.morespace.app;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
