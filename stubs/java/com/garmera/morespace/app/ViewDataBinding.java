package com.garmera.morespace.app;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served): the base of
// the generated layout bindings. requestRebind() asks for a rebind, which runs executeBindings on the root's
// thread; mapBindings collects a layout's root and the views of viewsWithIds into the bindings array.
public abstract class ViewDataBinding {
    public final View root;
    public boolean rebindPending;

    public ViewDataBinding(View root, int localFieldCount) {
        this.root = root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    // Called when an observed field changes; true when the binding must run again.
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        root.post(() -> {
            synchronized (this) {
                rebindPending = false;
            }
            executeBindings();
        });
    }

    public static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = view;
        } else {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
