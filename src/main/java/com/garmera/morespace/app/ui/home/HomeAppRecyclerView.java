/*
 * Gives a listener a look at each touch event before the RecyclerView dispatches it normally.
 */
package com.garmera.morespace.app.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.garmera.morespace.app.ResultFunction;

// The home grid: lets its drag controller see each touch before the list handles it.
public final class HomeAppRecyclerView extends RecyclerView {
    public ResultFunction beforeDispatchTouch;

    public HomeAppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setBeforeDispatchTouch$app(ResultFunction listener) {
        this.beforeDispatchTouch = listener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        ResultFunction listener = this.beforeDispatchTouch;
        // The listener only observes: whatever it returns is ignored and super always dispatches,
        // so it cannot consume or cancel a touch.
        if (listener != null) {
            listener.invoke(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
