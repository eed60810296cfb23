/*
 * Measures and positions a scrolling child against the AppBarLayout it depends on in a
 * CoordinatorLayout. onMeasureChild gives a match-height or wrap-height child the parent's height
 * plus the header's scroll range, less the header's height unless the header overlaps it.
 * onLayoutChild then places the child below the header's bottom by its gravity and shifts it up by
 * getScrollOffset. It also records the remaining gap in childOffset. The two Rects are reused on
 * every layout pass.
 */
package com.garmera.morespace.app;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;

/**
 * Lays out a child directly below the {@code AppBarLayout} it depends on.
 */
public abstract class OverlapHeaderBehavior extends OffsetBehavior {

    public final Rect tempChildRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Gap between the header's bottom and the child's top from the last layout; 0 when there is no
     * header.
     */
    public int childOffset = 0;
    /**
     * Largest upward shift that getScrollOffset returns; 0 turns the shift off.
     */
    public int offsetRange;

    public OverlapHeaderBehavior() {
    }

    public OverlapHeaderBehavior(int i) {
        super(0);
    }

    @Override
    public final boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec) {
        final int childLpHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are measured here; returning false
        // leaves the child to CoordinatorLayout's own measuring.
        if (childLpHeight != -1 && childLpHeight != -2) {
            return false;
        }

        AppBarLayout header =
                findFirstDependency(parent.getDependencies(child));
        if (header == null) {
            return false;
        }

        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (availableHeight > 0) {
            WeakHashMap tags = ViewTagCache.entries;
            if (header.getFitsSystemWindows()) {
                // The app bar fits system windows, so add the vertical insets.
                WindowInsetsCompat insets = parent.getLastWindowInsets();
                if (insets != null) {
                    availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                }
            }
        } else {
            // No height given: use the parent's height.
            availableHeight = parent.getHeight();
        }

        final int childHeightMeasureSpec;
        int childOffset = header.getTotalScrollRange();
        int aabHeight = header.getMeasuredHeight();
        if (shouldHeaderOverlapScrollingChild()) {
            child.setTranslationY(-aabHeight);
        } else {
            child.setTranslationY(0);
            // Example: with 1000 px available, a scroll range of 200 and a header 300 tall, the
            // child gets 1000 + 200 - 300 = 900 without overlap; with overlap it gets 1200 and is
            // moved up 300 px.
            childOffset -= aabHeight;
        }
        // MATCH_PARENT gets the height exactly, and WRAP_CONTENT gets the same value as a maximum.
        childHeightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(
                        availableHeight + childOffset,
                        childLpHeight == -1
                                ? View.MeasureSpec.EXACTLY
                                : View.MeasureSpec.AT_MOST);

        // Now measure the scrolling view with the correct height
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, childHeightMeasureSpec, 0);

        return true;
    }

    @Override
    public final void onLayoutChild(
            CoordinatorLayout parent,
            View child,
            int layoutDirection) {
        AppBarLayout header =
                findFirstDependency(parent.getDependencies(child));
        if (header != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect available = tempChildRect;
            // The bounds start at the header's bottom plus the top margin and run one parent
            // height further, minus the padding and the bottom margin.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    header.getBottom()
                            + parent.getHeight()
                            - parent.getPaddingBottom()
                            - lp.bottomMargin);

            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null) {
                WeakHashMap tags = ViewTagCache.entries;
                boolean applyInsets = parent.getFitsSystemWindows() && !child.getFitsSystemWindows();
                if (applyInsets) {
                    // The parent fits system windows but the child doesn't: inset the horizontal bounds.
                    available.left += parentInsets.getSystemWindowInsetLeft();
                    available.right -= parentInsets.getSystemWindowInsetRight();
                }
            }

            // A child without gravity is placed at the top start of those bounds.
            int absoluteGravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START
                    : lp.gravity;
            int offset = getScrollOffset(header);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            Rect out = this.outRect;
            Gravity.apply(absoluteGravity, measuredWidth, measuredHeight, available, out,
                    layoutDirection);
            // The whole child is moved up by the scroll offset after gravity has been applied.
            child.layout(out.left, out.top - offset, out.right, out.bottom - offset);
            childOffset = out.top - header.getBottom();
        } else {
            // No app bar: let the parent lay out the child.
            parent.onLayoutChild(child, layoutDirection);
            childOffset = 0;
        }
    }

    /**
     * Scales offsetRange by how far the header has collapsed. Example: offsetRange 100, scroll
     * range 300, downNestedPreScrollRange 100. A top offset of 0 gives factor 1 and a result of
     * 100, and -100 gives -100/200 + 1 = 0.5 and 50. With -200, 300 - 200 does not exceed 100, so
     * the factor stays 0. A view that is not an AppBarLayout also gets 0.
     */
    public final int getScrollOffset(View abl) {
        if (offsetRange == 0) {
            return 0;
        }
        float offsetFactor = 0;
        if (abl instanceof AppBarLayout) {
            AppBarLayout header = (AppBarLayout) abl;
            int abHeight = header.getTotalScrollRange();
            int abCollapsed = downNestedPreScrollRange(header);
            CoordinatorLayout.Behavior ablBehavior = ((CoordinatorLayout.LayoutParams) header.getLayoutParams()).getBehavior();
            int ablTop =
                    ablBehavior instanceof AppBarLayout.Behavior
                            ?
                            ((AppBarLayout.Behavior) ablBehavior).getTopAndBottomOffset()
                            : 0;
            boolean isCollapsed =
                    abCollapsed == 0 || (abHeight + ablTop) > abCollapsed;
            // Equal ranges are skipped, which also avoids dividing by zero.
            if (isCollapsed && abHeight != abCollapsed) {
                offsetFactor = ((float) ablTop) / (abHeight - abCollapsed) + 1;
            }
        }
        // Keep the offset within [0, offsetRange].
        return MathUtil.clamp((int) (offsetFactor * offsetRange), 0, offsetRange);
    }
}
