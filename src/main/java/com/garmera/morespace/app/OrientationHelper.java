/*
 * Wraps androidx's OrientationHelper, built for the layout manager's inner manager and the given
 * orientation. Each of its four measurements is forwarded to that helper unchanged. The
 * LayoutManagerBase is also kept as mLayoutManager.
 */
package com.garmera.morespace.app;

import android.view.View;

// Measures a layout manager's children along one axis (orientation 0 horizontal, 1 vertical), handing on
// to RecyclerView's OrientationHelper.
public final class OrientationHelper {
    public final LayoutManagerBase mLayoutManager;
    public final androidx.recyclerview.widget.OrientationHelper helper;

    public OrientationHelper(LayoutManagerBase layoutManager, byte orientation) {
        this.mLayoutManager = layoutManager;
        // The byte orientation widens to int, so 0 and 1 match RecyclerView's HORIZONTAL and
        // VERTICAL constants.
        this.helper = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(layoutManager.manager, orientation);
    }

    public final int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    public final int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    public final int getTotalSpace() {
        return helper.getTotalSpace();
    }

    public final int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }
}
