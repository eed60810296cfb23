package com.garmera.morespace.app;

// One menu shown by a CascadingPopup, in its own window.
public final class CascadingEntry {
    public final PopupListWindow window;

    public CascadingEntry(PopupListWindow window) {
        this.window = window;
    }
}
