/*
 * Holds a tint list and mode for a TextView's compound drawables, loads them from
 * AppCompatTextView attributes, and pushes them onto each drawable the view holds through
 * DrawableTints.apply. The setters only store values, so a caller must call
 * applyCompoundDrawablesTint afterwards for the values to show.
 */
package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.DrawableUtils;

// The tint of a text view's compound drawables (drawableTint, drawableTintMode).
public final class CompoundDrawableHelper {
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public CompoundDrawableHelper(TextView view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        if (a.hasValue(R.styleable.AppCompatTextView_drawableTint)) {
            tintList = a.getColorStateList(R.styleable.AppCompatTextView_drawableTint);
        }
        if (a.hasValue(R.styleable.AppCompatTextView_drawableTintMode)) {
            tintMode = DrawableUtils.parseTintMode(a.getInt(R.styleable.AppCompatTextView_drawableTintMode, -1), null);
        }
        // Applying right after loading tints whatever compound drawables the view holds at that
        // point.
        a.recycle();
        applyCompoundDrawablesTint();
    }

    public final void applyCompoundDrawablesTint() {
        // With neither value set it returns early and leaves existing drawable tints as they are.
        if (tintList == null && tintMode == null) {
            return;
        }
        // Both the relative and the absolute slots are walked, so a drawable held in both is
        // passed twice with the same values.
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                DrawableTints.apply(drawable, tintList, tintMode, view.getDrawableState());
            }
        }
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                DrawableTints.apply(drawable, tintList, tintMode, view.getDrawableState());
            }
        }
    }

    public final ColorStateList getSupportCompoundDrawablesTintList() {
        return tintList;
    }

    public final PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return tintMode;
    }

    public final void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        tintList = tint;
    }

    public final void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
    }
}
