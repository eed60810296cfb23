/*
 * Snaps a `RecyclerView` so that the child closest to the middle of the visible area lines up with
 * that middle. `snapToCenter()` picks the scroll axis, finds the nearest child with
 * `findCenterView()` and computes per-axis offsets with `calculateSnapDistances()`, which uses
 * `distanceToCenter()`. The orientation helpers are cached per layout manager and rebuilt when the
 * manager changes. Nothing happens until `recyclerView` has been assigned.
 */
package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends SnapHelperBase {
    public RecyclerView recyclerView;
    public final ScrollListenerImpl scrollListener = new ScrollListenerImpl(this);
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * Signed offset of the child's center from the center of the padded area. With a start of 100,
     * a size of 200, a total space of 1000 and a start padding of 0, the result is (100 + 100) -
     * 500 = -300. A negative value means the child lies before the center.
     */
    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        return (orientationHelper.getDecoratedMeasurement(view) / 2 + orientationHelper.getDecoratedStart(view)) - ((orientationHelper.getTotalSpace() / 2) + orientationHelper.getStartAfterPadding());
    }

    /**
     * Returns null when there are no children. On a tie, the first child in layout order wins,
     * because only a strictly smaller distance replaces the current choice.
     */
    public static View findCenterView(LayoutManagerBase layoutManagerBase, OrientationHelper orientationHelper) {
        int childCount = layoutManagerBase.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int center = (orientationHelper.getTotalSpace() / 2) + orientationHelper.getStartAfterPadding();
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManagerBase.getChildAt(i);
            int distance = Math.abs(((orientationHelper.getDecoratedMeasurement(child) / 2) + orientationHelper.getDecoratedStart(child)) - center);
            if (distance < minDistance) {
                view = child;
                minDistance = distance;
            }
        }
        return view;
    }

    /**
     * The result is {dx, dy}, with 0 on any axis the layout manager cannot scroll.
     */
    public final int[] calculateSnapDistances(LayoutManagerBase layoutManagerBase, View view) {
        return new int[]{layoutManagerBase.canScrollHorizontally() ? distanceToCenter(view, getHorizontalHelper(layoutManagerBase)) : 0, layoutManagerBase.canScrollVertically() ? distanceToCenter(view, getVerticalHelper(layoutManagerBase)) : 0};
    }

    /**
     * A helper is reused only while it was built for this same layout manager. Otherwise it is
     * replaced, so switching managers never reuses stale measurements.
     */
    public final OrientationHelper getHorizontalHelper(LayoutManagerBase layoutManagerBase) {
        OrientationHelper orientationHelper = this.horizontalHelper;
        if (orientationHelper != null && orientationHelper.mLayoutManager == layoutManagerBase) {
            return orientationHelper;
        }
        OrientationHelper newHelper = new OrientationHelper(layoutManagerBase, (byte) 0);
        this.horizontalHelper = newHelper;
        return newHelper;
    }

    public final OrientationHelper getVerticalHelper(LayoutManagerBase layoutManagerBase) {
        OrientationHelper orientationHelper = this.verticalHelper;
        if (orientationHelper != null && orientationHelper.mLayoutManager == layoutManagerBase) {
            return orientationHelper;
        }
        OrientationHelper newHelper = new OrientationHelper(layoutManagerBase, (byte) 1);
        this.verticalHelper = newHelper;
        return newHelper;
    }

    public final void snapToCenter() {
        View centerView;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            LayoutManagerBase layoutManagerBase = LayoutManagerBase.of(recyclerView.getLayoutManager());
            if (layoutManagerBase == null) {
                return;
            }
            // Vertical takes precedence: when both axes can scroll, the center view is found along
            // the vertical axis only.
            if (layoutManagerBase.canScrollVertically()) {
                centerView = findCenterView(layoutManagerBase, getVerticalHelper(layoutManagerBase));
            } else if (layoutManagerBase.canScrollHorizontally()) {
                centerView = findCenterView(layoutManagerBase, getHorizontalHelper(layoutManagerBase));
            } else {
                centerView = null;
            }
            if (centerView != null) {
                int[] snapDistances = calculateSnapDistances(layoutManagerBase, centerView);
                // When the view is already centered, no smooth scroll is started.
                if (snapDistances[0] == 0 && snapDistances[1] == 0) {
                    return;
                }
                this.recyclerView.smoothScrollBy(snapDistances[0], snapDistances[1]);
            }
        }
    }
}
