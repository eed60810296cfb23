/*
 * Animation callbacks whose meaning depends on type: 0 and 1 drive a ProgressIndicatorView, and
 * other values drive a MaterialCheckBox. The view is cast on each call, so a type that does not
 * match the view fails with ClassCastException.
 */
package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewDecorator {
    public final byte type;
    public final View view;
    public FrameworkCallback platformCallback;

    public ViewDecorator(View view, byte type) {
        this.type = type;
        this.view = view;
    }

    public final void onAnimationEnd(Drawable drawable) {
        View view = this.view;
        switch (this.type) {
            // When the animation ends, the indicator leaves indeterminate mode and applies its
            // storedProgress.
            case 0:
                ProgressIndicatorView indicator = (ProgressIndicatorView) view;
                indicator.setIndeterminate(false);
                indicator.applyProgress(indicator.storedProgress);
                return;
            case 1:
                ProgressIndicatorView hidingIndicator = (ProgressIndicatorView) view;
                // The deferred visibility is applied only if no indeterminate mode change was
                // requested; otherwise the view keeps its current visibility.
                if (!hidingIndicator.isIndeterminateModeChangeRequested) {
                    hidingIndicator.setVisibility(hidingIndicator.visibilityAfterHide);
                    return;
                }
                return;
            // Every type other than 0 and 1 lands here, while onAnimationStart tints only for type
            // 2; with no tint list, the drawable is left unchanged.
            default:
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) view;
                ColorStateList buttonTintList = materialCheckBox.getButtonTintList();
                if (buttonTintList != null) {
                    DrawableTints.setTintList(drawable, buttonTintList);
                    return;
                }
                return;
        }
    }

    public void onAnimationStart(Drawable drawable) {
        switch (this.type) {
            case 2:
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) this.view;
                ColorStateList colorStateList = materialCheckBox.getButtonTintList();
                if (colorStateList != null) {
                    // Uses the color for the checkbox's current drawable state, or the list's
                    // default color when that state has no entry.
                    DrawableTints.setTint(drawable, colorStateList.getColorForState(materialCheckBox.getDrawableState(), colorStateList.getDefaultColor()));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onAnimationCancel(Drawable drawable) {
    }
}
