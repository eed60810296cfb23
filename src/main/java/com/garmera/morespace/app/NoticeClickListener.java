/*
 * Sets the notice container in the screen's binding to GONE on a click. This removes the container
 * from layout, not just from sight.
 */
package com.garmera.morespace.app;

import android.view.View;

// Clicks on a screen's notice, by kind: 0 dismisses it.
public final class NoticeClickListener implements View.OnClickListener {
    public final PriceNoticeScreen screen;
    public final byte kind;

    public NoticeClickListener(PriceNoticeScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        screen.binding.noticeContainer.setVisibility(View.GONE);
    }
}
