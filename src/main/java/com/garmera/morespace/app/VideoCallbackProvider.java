/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package com.garmera.morespace.app;

public interface VideoCallbackProvider {
    public abstract void getVideoLifecycleCallbacks();
}
