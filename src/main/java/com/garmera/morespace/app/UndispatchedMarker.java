package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;

// Key of the context element that marks an undispatched coroutine start.
public final class UndispatchedMarker implements CoroutineContext.Key {
    public static final UndispatchedMarker KEY = new UndispatchedMarker();
}
