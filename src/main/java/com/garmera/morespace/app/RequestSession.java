package com.garmera.morespace.app;

import java.util.concurrent.atomic.AtomicInteger;

// The engine that URL requests run in: it counts the requests still active.
public final class RequestSession {
    public final AtomicInteger activeCount = new AtomicInteger();
}
