package com.garmera.morespace.app;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

// Base of the app's header behaviours (OverlapHeaderBehavior): measures and lays out a coordinator layout's
// child that sits below the AppBarLayout it depends on.
public abstract class OffsetBehavior {
    public OffsetBehavior() {
        this(0);
    }

    public OffsetBehavior(int initialOffset) {
    }

    public abstract boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec);

    public abstract void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection);

    // Whether the header lies over the child (true) rather than above it.
    public boolean shouldHeaderOverlapScrollingChild() {
        return false;
    }

    // The first of the child's dependencies that is an AppBarLayout, or null.
    public static AppBarLayout findFirstDependency(List<View> views) {
        for (View view : views) {
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

    // How far the app bar scrolls in before the content scrolls down: the height of its children from the
    // bottom up that scroll and enter always, down to their collapsed height where they have one.
    public static int downNestedPreScrollRange(AppBarLayout appBar) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(appBar);
        int topInset = insets != null && appBar.getFitsSystemWindows() ? insets.getSystemWindowInsetTop() : 0;
        int range = 0;
        for (int i = appBar.getChildCount() - 1; i >= 0; i--) {
            View child = appBar.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) child.getLayoutParams();
            int flags = lp.getScrollFlags();
            int quickReturn = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
            if ((flags & quickReturn) == quickReturn) {
                range += lp.topMargin + lp.bottomMargin;
                if ((flags & AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED) != 0) {
                    range += child.getMinimumHeight();
                } else if ((flags & AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                    range += child.getMeasuredHeight() - child.getMinimumHeight();
                } else {
                    range += child.getMeasuredHeight() - topInset;
                }
            } else if (range > 0) {
                break;
            }
        }
        return Math.max(0, range);
    }
}
