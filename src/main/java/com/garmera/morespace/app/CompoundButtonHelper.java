/*
 * Reads a compound button's drawable and tint from XML attributes, and on demand re-applies a
 * stored tint list and mode to the button drawable. The tint fields and their has-flags are
 * public; applyTint reads the flags rather than testing for null, so a stored null tint list is
 * still applied once its flag is set.
 */
package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

// The button drawable and its tint of an AppCompat-style compound button (kind 1: a radio button).
// skipNext keeps applyTint from running again while it sets the tinted drawable.
public final class CompoundButtonHelper {
    public final CompoundButton view;
    public final byte kind;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
    public boolean skipNext;

    public CompoundButtonHelper(CompoundButton view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        try {
            // buttonCompat wins over android:button; a resource id of 0 means the attribute is
            // absent and leaves the view's drawable untouched.
            int resId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
            if (resId == 0) {
                resId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
            }
            if (resId != 0) {
                view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(view, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(view, DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a resource lookup throws.
            a.recycle();
        }
    }

    public final void applyTint() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(view);
        if (drawable != null && (hasTintList || hasTintMode)) {
            // wrap and mutate give this button its own drawable state, so the tint does not reach
            // other users of the same drawable resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (hasTintList) {
                DrawableCompat.setTintList(drawable, tintList);
            }
            if (hasTintMode) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
            // Copies the view's current state, so a stateful tint list shows the right colour
            // before the next state change.
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setButtonDrawable(drawable);
        }
    }
}
