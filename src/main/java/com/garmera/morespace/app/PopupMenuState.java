package com.garmera.morespace.app;

// A popup menu's state: the listener of its item clicks.
public final class PopupMenuState {
    public Object clickListener;
}
