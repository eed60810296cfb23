/*
 * Holds the views of a card layout for binding, exposing the card and its checkbox as final fields
 * that are set once in the constructor and never changed.
 */
package com.garmera.morespace.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CardViewHolder implements ViewBinding {
    public final MaterialCardView card;
    public final MaterialCheckBox checkBox;
    public CardViewHolder(final MaterialCardView materialCardView, final MaterialCardView card, final MaterialCheckBox checkBox, final ImageView imageCheckBox,
                   final TextView textCheckBox, final TextView title) {
        this.card = card;
        this.checkBox = checkBox;
    }
}
