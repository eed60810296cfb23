/*
 * Groups dispatcher state: a static ThreadLocal, a client callback, a lock, a listener list and a
 * cancel flag. The IndexedCallback receives this instance during field initialization.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;

public final class Dispatcher {
    public static final ThreadLocal holder = new ThreadLocal<>();
    public CloneEngineClient callback;
    public final DispatchLock lock = new DispatchLock(0);
    public final ArrayList listeners = new ArrayList<>();
    public final IndexedCallback handler = new IndexedCallback(this, (byte) 7);
    public boolean cancelled = false;
}
