package com.garmera.morespace.app;

import java.util.WeakHashMap;

// The views' running property animators (as ViewCompat keeps them), by view.
public final class ViewTagCache {
    public static final WeakHashMap entries = new WeakHashMap();
}
