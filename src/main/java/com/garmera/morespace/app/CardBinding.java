/*
 * Data-binding class for a card layout whose binding work only tracks a pending-change bitmask.
 * hasPendingBindings reports nonzero flags, executeBindings clears them, and onFieldChange handles
 * no field. VIEW_IDS maps three layout ids to small indices.
 */
package com.garmera.morespace.app;

import android.util.SparseIntArray;
import android.view.View;

public final class CardBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bitmask of pending changes; it is read and cleared only under the instance lock, so both
     * overridden methods see a consistent value.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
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
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.card, 1);
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.name, 3);
    }

    public CardBinding(View view, int localFieldCount) {
        super(view, localFieldCount);
    }
}
