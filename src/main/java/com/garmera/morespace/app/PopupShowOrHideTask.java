/*
 * Runs one of two jobs picked by action. Action 0 applies the panel-menu invalidations queued in
 * the popup's bit flags and then clears them. Any other action shows the mode popup across the top
 * and either fades the mode view in or makes it visible at once.
 */
package com.garmera.morespace.app;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupShowOrHideTask implements Runnable {

    public final byte action;
    public final PopupController popup;

    public PopupShowOrHideTask(PopupController p, byte action) {
        this.action = action;
        this.popup = p;
    }

    @Override
    public final void run() {
        byte action = this.action;
        PopupController popup = this.popup;

        switch (action) {
            case 0:
                // Bit 1 asks for panel feature 0 to be invalidated.
                if ((popup.invalidatePanelMenuFeatures & 1) != 0) {
                    popup.invalidatePanelMenu(0);
                }

                // 108 is the support action bar feature
                if ((popup.invalidatePanelMenuFeatures & 4096) != 0) {
                    popup.invalidatePanelMenu(108);
                }

                // Clearing the posted flag and the bits lets a later invalidation post this task
                // again.
                popup.invalidatePanelMenuPosted = false;
                popup.invalidatePanelMenuFeatures = 0;
                break;
            default:
                popup.modePopup.showAtLocation(popup.modeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);

                ViewPropertyAnimatorCompat anim = popup.fadeAnimator;
                if (anim != null) {
                    anim.cancel();
                }

                // The fade runs only when the sub-decor is installed and already laid out;
                // otherwise the view is shown at full alpha immediately.
                if (popup.subDecorInstalled) {
                    View view = popup.subDecor;
                    if (view != null && view.isLaidOut()) {
                        popup.modeView.setAlpha(0.0f);

                        ViewPropertyAnimatorCompat animator = ViewCompat.animate(popup.modeView);
                        animator.alpha(1.0f);

                        // Stored so the next run can cancel this fade before starting another.
                        popup.fadeAnimator = animator;

                        animator.setListener(new PopupAnimationTask(this, (byte) 0));
                        // Breaking here skips the immediate show below; PopupAnimationTask
                        // receives the animator's events.
                        break;
                    }
                }

                popup.modeView.setAlpha(1.0f);
                popup.modeView.setVisibility(View.VISIBLE);
        }
    }
}
