/*
 * A data binding with no variables: executeBindings only clears the dirty flags, and viewsWithIds
 * gives three views of the layout the binding indices 1 to 3.
 */
package com.garmera.morespace.app;

import android.util.SparseIntArray;
import android.view.View;

// Generated binding of the fragment_sdk layout (two lists and a button).
public final class FragmentSdkBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings clears them under.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sdkFirstList, 1);
        viewsWithIds.put(R.id.sdkButton, 2);
        viewsWithIds.put(R.id.sdkLastList, 3);
    }

    public FragmentSdkBinding(View view, int localFieldCount) {
        super(view, localFieldCount);
    }
}
