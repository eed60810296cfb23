package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

// A RecyclerView's layout manager as the app's helpers see it (CenterSnapHelper): of(manager) gives the
// same wrapper for the same manager while the wrapper is in use, so that helpers made for it are reused.
public final class LayoutManagerBase {
    public static final WeakHashMap<RecyclerView.LayoutManager, WeakReference<LayoutManagerBase>> wrappers = new WeakHashMap<>();
    public final RecyclerView.LayoutManager manager;

    public LayoutManagerBase(RecyclerView.LayoutManager manager) {
        this.manager = manager;
    }

    public static LayoutManagerBase of(RecyclerView.LayoutManager manager) {
        if (manager == null) {
            return null;
        }
        WeakReference<LayoutManagerBase> ref = wrappers.get(manager);
        LayoutManagerBase base = ref != null ? ref.get() : null;
        if (base == null) {
            base = new LayoutManagerBase(manager);
            wrappers.put(manager, new WeakReference<>(base));
        }
        return base;
    }

    public final int getChildCount() {
        return manager.getChildCount();
    }

    public final View getChildAt(int index) {
        return manager.getChildAt(index);
    }

    public final boolean canScrollHorizontally() {
        return manager.canScrollHorizontally();
    }

    public final boolean canScrollVertically() {
        return manager.canScrollVertically();
    }
}
