package com.garmera.morespace.app;

// The item that the home grid shows in place of the clones while there are none.
public final class ListenerRegistry {
}
