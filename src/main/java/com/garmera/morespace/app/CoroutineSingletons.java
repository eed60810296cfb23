package com.garmera.morespace.app;

// The value a finished coroutine body returns (kotlin's coroutine singletons under the app's name).
public final class CoroutineSingletons {
    public static final CoroutineSingletons INSTANCE = new CoroutineSingletons();
}
