/*
 * Mutable holder of a payload, a label, and paused and active flags.
 */
package com.garmera.morespace.app;

public final class SyncState {

    public ContentModule payload;
    public boolean isPaused;
    public boolean isActive;
    public String label;

}
