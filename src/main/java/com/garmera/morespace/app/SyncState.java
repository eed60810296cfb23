package com.garmera.morespace.app;

public final class SyncState {

    public FontProviderRequest payload;
    public boolean isPaused;
    public boolean isActive;
    public String label;

}
