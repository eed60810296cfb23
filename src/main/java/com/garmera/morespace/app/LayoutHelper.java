package com.garmera.morespace.app;

import android.view.View;

/**
 * Declares child-access and decorated-bounds queries a layout routine needs from its host.
 */
public interface LayoutHelper {

    int getDecoratedEnd(View child);

    int getChildCount();

    int getEndAfterPadding();

    View getChildAt(int index);

    int getDecoratedStart(View child);
}
