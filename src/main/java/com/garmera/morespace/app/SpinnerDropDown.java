/*
 * Sizes and shows a ListPopupWindow anchored to a view: each show first sets the content width
 * from the anchor's current width, then shows the popup, then applies the caller's text direction
 * and alignment to the list.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

// A spinner's drop-down list, as wide as the spinner it drops from.
public final class SpinnerDropDown extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public SpinnerDropDown(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    public final void updateWidth() {
        // The anchor's width less its left and right padding, e.g. 300 - 16 - 16 = 268 pixels.
        setContentWidth(anchorView.getWidth() - anchorView.getPaddingLeft() - anchorView.getPaddingRight());
    }

    public final void show(int textDirection, int textAlignment) {
        updateWidth();
        show();
        if (getListView() != null) {
            getListView().setTextDirection(textDirection);
            getListView().setTextAlignment(textAlignment);
        }
    }
}
