/*
 * Base set of layout-behaviour hooks with default answers. Callbacks do nothing, checks return
 * false, and saved state is View.BaseSavedState.EMPTY_STATE, so a subclass overrides only the
 * events it handles. The one default with an effect is onNestedScrollConsumed, which adds any
 * leftover scroll to the consumed totals.
 */
package com.garmera.morespace.app;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean isViewDependent(View parent, View child) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {
    }

    public boolean isScrollable(View child) {
        return false;
    }

    public boolean isTouchBlocking(View child) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    /**
     * Returning the shared empty state gives restore nothing to apply, which matches the empty
     * onRestoreInstanceState.
     */
    public Parcelable onSaveInstanceState(View v) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    /**
     * False is the default answer for every nested scroll start, so a subclass must override this
     * to accept any scroll.
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, int nestedScrollAxes, int type) {
        return false;
    }
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }
    /**
     * Adds the unconsumed x and y deltas into consumed[0] and consumed[1], so everything left over
     * is reported as used. The array must have at least two slots. For example, consumed {2, 0}
     * with leftovers 3 and 4 becomes {5, 4}.
     */
    public void onNestedScrollConsumed(CoordinatorLayout coordinatorLayout, View target, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }
}
