package com.garmera.morespace.app;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

// A header that scrolls with its content: a fling moves it by the scroller's offset (ClickTask kind 2).
public final class ScrollingHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    public OverScroller scroller;
    public int offset;

    public final void setHeaderOffset(CoordinatorLayout parent, View child, int offset) {
        this.offset = offset;
        child.setTranslationY(offset);
    }

    public final void onFlingFinished(CoordinatorLayout parent, AppBarLayout child) {
        scroller = null;
    }
}
