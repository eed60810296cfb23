/*
 * Builds PROVIDERS once at class load as a list holding a single AndroidExceptionPreHandler, for
 * use as coroutine exception handlers. Any failure while creating it is rethrown as a
 * ServiceConfigurationError with the same message and cause.
 */
package com.garmera.morespace.app;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final Collection PROVIDERS;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // Draining the iterator through a sequence copies the handlers into a list that can be
        // read many times.
        PROVIDERS = (Collection) SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
