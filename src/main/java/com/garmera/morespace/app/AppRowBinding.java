/*
 * Holds the twelve views of an add-app row as Object fields, set once by the constructor.
 * AppRowViewHolder casts them to their widget types: root to MaterialCardView, actionButton to
 * MaterialButton, actionProgress to CircularProgressIndicator, actionContainer to FrameLayout, and
 * the two badges to TextView.
 */
package com.garmera.morespace.app;

// View binding of an add-app row (item_add_app_row).
public final class AppRowBinding {
    public final Object root;
    public final Object actionButton;
    public final Object actionContainer;
    public final Object actionProgress;
    public final Object addedBadge;
    public final Object architectureBadge;
    public final Object card;
    public final Object divider;
    public final Object icon;
    public final Object packageName;
    public final Object packageTypeBadge;
    public final Object title;

    /**
     * Every parameter is an Object, so an argument passed in the wrong position is not caught
     * here; it appears only as a ClassCastException when the holder casts it.
     */
    public AppRowBinding(Object root, Object actionButton, Object actionContainer, Object actionProgress, Object addedBadge,
                         Object architectureBadge, Object card, Object divider, Object icon, Object packageName,
                         Object packageTypeBadge, Object title) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionContainer = actionContainer;
        this.actionProgress = actionProgress;
        this.addedBadge = addedBadge;
        this.architectureBadge = architectureBadge;
        this.card = card;
        this.divider = divider;
        this.icon = icon;
        this.packageName = packageName;
        this.packageTypeBadge = packageTypeBadge;
        this.title = title;
    }
}
