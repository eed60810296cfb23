package com.garmera.morespace.app;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** A fragment without view that tells callbacks registered on it when its activity stops. */
public final class LifecycleFragment extends Fragment {
    public static final WeakHashMap fragmentMap = new WeakHashMap();
    public final Callbacks callbackHolder = new Callbacks();
    public boolean pendingRemoval;

    @Override
    public final void onStop() {
        super.onStop();
        synchronized (this) {
            for (Object callback : callbackHolder.callbacks.values()) {
                ((StopCallback) callback).onStop();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pendingRemoval = true;
    }

    /** The callbacks of the fragment, by name. */
    public static final class Callbacks {
        public final Map callbacks = new HashMap();
    }
}
