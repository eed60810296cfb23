/*
 * The tint half reads backgroundTint and backgroundTintMode from a view's attributes and keeps
 * them in tintList and tintMode. It reapplies them to the current background whenever either one
 * changes or the background is replaced. The queue half has no view: its obtain only builds an
 * UpdateOp from a command, a range and a payload. The tint methods need the view-taking
 * constructor, because they read from view, which is null in the queue half.
 */
package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.DrawableUtils;

import java.util.ArrayList;

// Two helpers under one name. Made with a view: the tint of that view's background (backgroundTint,
// backgroundTintMode). Made without: the adapter updates queued for a RecyclerObserver (pending, with
// the update kinds or-ed into flags).
public final class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public final ArrayList<UpdateOp> pending = new ArrayList<>();
    public int flags;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    public BackgroundTintHelper() {
        this.view = null;
    }

    /**
     * Only attributes that are present overwrite the fields, so values set earlier stay when the
     * style omits them. The typed array is recycled before the tint is applied.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
            tintList = a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint);
        }
        if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
            tintMode = DrawableUtils.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null);
        }
        a.recycle();
        applySupportBackgroundTint();
    }

    public final void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        // Nothing is done without a background, or when neither a list nor a mode is set. A mode
        // set on its own is still applied, with a null list.
        if (background == null || (tintList == null && tintMode == null)) {
            return;
        }
        // The view's drawable state is passed so that a state-list tint picks the colour for the
        // view's current state.
        DrawableTints.apply(background, tintList, tintMode, view.getDrawableState());
    }

    public final ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public final void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applySupportBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applySupportBackgroundTint();
    }

    /**
     * The new drawable has not been tinted yet, so the stored tint is applied to it again.
     */
    public final void onSetBackgroundDrawable() {
        applySupportBackgroundTint();
    }

    /**
     * The resource id is not read: the tint is applied to whatever background the view now
     * returns.
     */
    public final void onSetBackgroundResource(int resId) {
        applySupportBackgroundTint();
    }

    /**
     * Builds a fresh UpdateOp on every call; it is not added to pending.
     */
    public final UpdateOp obtain(Object payload, int cmd, int positionStart, int itemCount) {
        return new UpdateOp(cmd, positionStart, itemCount, payload);
    }
}
