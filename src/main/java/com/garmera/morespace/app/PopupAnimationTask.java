/*
 * Animation listener that finishes show and hide transitions of a PopupController's mode view. The
 * kind byte picks how target is read: 0 as a PopupShowOrHideTask, 1 as a PopupController, and
 * anything else as a DelegateHolder whose delegate is one. onStart makes the view visible for
 * kinds 0 and 1. onEnd restores full alpha and releases fadeAnimator, and for other kinds it also
 * hides and resets the view. Each onEnd branch detaches the listener from fadeAnimator before
 * nulling it, so the finished animator no longer calls back here.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupAnimationTask extends AnimationListenerAdapter {
    public final byte kind;
    public final Object target;

    public PopupAnimationTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0:
                ((PopupShowOrHideTask) this.target).popup.modeView.setVisibility(View.VISIBLE);
                return;
            case 1: {
                PopupController popupController = (PopupController) this.target;
                popupController.modeView.setVisibility(View.VISIBLE);
                // Insets are requested again on the parent so it lays out the newly visible view
                // with the current window insets.
                if (popupController.modeView.getParent() instanceof View) {
                    View parent = (View) popupController.modeView.getParent();
                    WeakHashMap viewMap = ViewTagCache.entries;
                    FrameLayoutHelper.requestApplyInsets(parent);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onEnd() {
        switch (this.kind) {
            case 0: {
                PopupController popupController = ((PopupShowOrHideTask) this.target).popup;
                // Alpha is set to 1 so the view ends fully opaque, whatever value the fade left.
                popupController.modeView.setAlpha(1.0f);
                popupController.fadeAnimator.setListener(null);
                popupController.fadeAnimator = null;
                return;
            }
            case 1: {
                PopupController popupController2 = (PopupController) this.target;
                popupController2.modeView.setAlpha(1.0f);
                popupController2.fadeAnimator.setListener(null);
                popupController2.fadeAnimator = null;
                return;
            }
            default: {
                PopupController popupController3 = (PopupController) ((DelegateHolder) this.target).delegate;
                popupController3.modeView.setVisibility(View.GONE);
                PopupWindow popupWindow = popupController3.modePopup;
                // A mode view shown in its own PopupWindow is closed by dismissing that window. A
                // view inside the layout instead has insets requested on its parent.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupController3.modeView.getParent() instanceof View) {
                    View parent = (View) popupController3.modeView.getParent();
                    WeakHashMap viewMap = ViewTagCache.entries;
                    FrameLayoutHelper.requestApplyInsets(parent);
                }
                popupController3.modeView.reset();
                popupController3.fadeAnimator.setListener(null);
                popupController3.fadeAnimator = null;
                // After the view is reset and the animator released, the sub-decor also requests
                // insets, so the layout around the hidden view is recomputed.
                ViewGroup subDecor = popupController3.subDecor;
                WeakHashMap viewMap = ViewTagCache.entries;
                FrameLayoutHelper.requestApplyInsets(subDecor);
                return;
            }
        }
    }
}
