package com.garmera.morespace.app;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners told when an app in the space stops unexpectedly. */
public final class ExceptionHandlers {
    public static final ExceptionHandlers instance = new ExceptionHandlers();
    public final CopyOnWriteArrayList<AppTask> listeners = new CopyOnWriteArrayList<>();
}
