/*
 * Builds a RadioButton that supports tinting of its button, background and compound drawables,
 * plus emoji-aware text, with each concern handled by its own helper object. The constructor
 * creates all four helpers and configures them from the same attributes and default style. The
 * overrides below forward drawable changes, state changes and text settings to the matching
 * helper, so the tint is reapplied whenever a drawable is replaced or the view state changes.
 * Getters and setters for the support tint lists and modes delegate to the helpers.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.widget.TintableCompoundButton;

public class TintableRadioButton extends RadioButton implements TintableCompoundButton {

    /**
     * Holds the button tint list and mode, plus the skipNext flag that stops setButtonDrawable
     * from retinting on every call.
     */
    public final CompoundButtonHelper buttonHelper;
    public final CompoundDrawableHelper compoundHelper;
    /**
     * Not final and given no initializer, so it can be created on first use; a helper built while
     * the superclass constructor runs is kept rather than reset afterwards.
     */
    public EmojiTextViewHelper emojiHelper;
    public final BackgroundTintHelper backgroundHelper;

    public TintableRadioButton(Context context, AttributeSet attrs) {
        // Passes radioButtonStyle as the default style attribute, and each helper below reads
        // attrs with the same one so their defaults match.
        super(context, attrs, R.attr.radioButtonStyle);
        AppCompatHelper.initialize(getContext(), this);
        buttonHelper = new CompoundButtonHelper(this, (byte)1);
        buttonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
        compoundHelper = new CompoundDrawableHelper(this);
        compoundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
        // Goes through the lazy getter instead of constructing the helper directly, so a helper
        // that already exists is reused.
        getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiHelper == null){
            EmojiTextViewHelper hlp =  new EmojiTextViewHelper(this);
            emojiHelper = hlp;
        }
        return emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // The null checks cover any call made while the superclass constructor runs, when these
        // final fields are still null.
        if (backgroundHelper != null){
            backgroundHelper.applySupportBackgroundTint();
        }
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintList();
        } else {
            return null;
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (backgroundHelper != null) {
            return backgroundHelper.getSupportBackgroundTintMode();
        } else {
            return null;
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        if (buttonHelper != null) {
            return buttonHelper.tintList;
        } else {
            return null;
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        if (buttonHelper != null) {
            return buttonHelper.tintMode;
        } else {
            return null;
        }
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // Unlike the getters above, this has no null check, so it relies on the constructor having
        // finished.
        return compoundHelper.getSupportCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundHelper.getSupportCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps){
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null){
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource id through DrawableResources and then uses the Drawable overload,
        // so the skipNext handling below applies to both forms.
        Drawable draw = DrawableResources.getDrawable(getContext(), resId);
        setButtonDrawable(draw);
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (buttonHelper != null){
            // skipNext alternates between calls: when it is false, it is set and the tint is
            // applied; the next call only clears it. Three calls in a row therefore tint, skip,
            // then tint again.
            if (buttonHelper.skipNext) {
                buttonHelper.skipNext = false;
            } else {
                buttonHelper.skipNext = true;
                buttonHelper.applyTint();
            }
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (compoundHelper != null) {
            compoundHelper.applyCompoundDrawablesTint();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled){
        EmojiTextViewHelper hlp = getEmojiTextViewHelper();
        hlp.setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters){
        EmojiTextViewHelper hlp = getEmojiTextViewHelper();
        // The emoji helper receives the requested filters and returns the array that is actually
        // installed, which may differ from the one passed in.
        InputFilter[] arr = hlp.getFilters(filters);
        super.setFilters(arr);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null){
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null){
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            buttonHelper.tintList = tint;
            // hasTintList records that a tint was set explicitly, even a null one, before
            // applyTint uses it.
            buttonHelper.hasTintList = true;
            buttonHelper.applyTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null){
            buttonHelper.tintMode = tintMode;
            buttonHelper.hasTintMode = true;
            buttonHelper.applyTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // Each compound setter stores its value and then reapplies the tint at once, so the
        // drawables show it without waiting for a state change.
        compoundHelper.setSupportCompoundDrawablesTintList(tint);
        compoundHelper.applyCompoundDrawablesTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode){
        compoundHelper.setSupportCompoundDrawablesTintMode(tintMode);
        compoundHelper.applyCompoundDrawablesTint();
    }
}
