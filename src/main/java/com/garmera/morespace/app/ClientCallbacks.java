package com.garmera.morespace.app;

// How a Play services API client delivers its results (DEFAULT: the usual way).
public final class ClientCallbacks {
    public static final ClientCallbacks DEFAULT = new ClientCallbacks();
}
