package com.garmera.morespace.app;

import java.util.WeakHashMap;

// The same map as ViewTagCache.entries, under the name PopupAnimationTask reads.
public final class ViewRegistry {
    public static final WeakHashMap viewMap = ViewTagCache.entries;
}
