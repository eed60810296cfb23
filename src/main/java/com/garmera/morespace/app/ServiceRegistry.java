package com.garmera.morespace.app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final Collection PROVIDERS;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ErrorHandler[]{new AndroidErrorHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        PROVIDERS = (Collection) SequenceUtils.toList(SequenceUtils.asSequence(iterator));
    }
}
