package com.garmera.morespace.app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

// A banner ad for one ad unit at a width in dp; the ads SDK cannot be had here, so it shows a plain placeholder.
public final class PromoTask {
    public final Context context;
    public TextView view;

    public PromoTask(Context context, AdUnitConfig unit, int widthDp) {
        this.context = context;
    }

    public final void attach(FrameLayout container) {
        if (view == null) {
            view = new TextView(context);
            view.setText(R.string.home_ad_placeholder);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setMinHeight(DensityViewHolder.dpToPx(context, 50));
        }
        if (view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
