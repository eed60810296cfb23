package com.garmera.morespace.app;

import kotlin.jvm.internal.CallableReference;

// Kotlin's callable reference constants under the app's name.
public final class CallableReferenceBase {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}