package com.garmera.morespace.app;

import kotlin.ResultKt;

// Kotlin's Result helpers under the app's name.
public final class Result {

    // Throws the exception of a failed result.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}