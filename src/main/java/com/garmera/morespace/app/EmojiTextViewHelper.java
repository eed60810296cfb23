/*
 * Wraps emoji2's helper for one text view. loadFromAttributes reads emojiCompatEnabled from the
 * view's style and applies it, and the other methods pass all-caps, enabling and input filters
 * through to that helper.
 */
package com.garmera.morespace.app;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

// Emoji support of an AppCompat-style text view (emojiCompatEnabled, on by default), handed on to
// emoji2's EmojiTextViewHelper.
public final class EmojiTextViewHelper {
    public final TextView view;
    public final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public EmojiTextViewHelper(TextView view) {
        this.view = view;
        this.helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(view, false);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        // A missing attribute counts as enabled.
        boolean enabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
        // Recycled before setEnabled, since only the boolean is needed from the styled attributes.
        a.recycle();
        setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    /**
     * Returns the filter array the view should use, which emoji2's helper derives from the current
     * one.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }
}
