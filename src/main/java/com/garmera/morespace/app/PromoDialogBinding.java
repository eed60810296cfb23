/*
 * Holds the promo dialog's views, each looked up once by id when the binding is built; inflate
 * creates the layout and wraps its root.
 */
package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;

// View binding of the premium dialog (dialog_premium_promo): close button, title, subtitle, body, plan
// selector, subscribe button and the secondary text button.
public final class PromoDialogBinding {
    public final Object root;
    public final Object closeButton;
    public final Object title;
    public final Object subtitle;
    public final Object body;
    public final Object selector;
    public final Object subscribeButton;
    public final Object skipButton;

    public PromoDialogBinding(View root) {
        this.root = root;
        // Each field keeps whatever findViewById returns, so an id missing from the layout leaves
        // that field null instead of failing here.
        this.closeButton = root.findViewById(R.id.closeButton);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.body = root.findViewById(R.id.body);
        this.selector = root.findViewById(R.id.selector);
        this.subscribeButton = root.findViewById(R.id.subscribeButton);
        this.skipButton = root.findViewById(R.id.skipButton);
    }

    public static PromoDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view stays detached, and the
        // caller must attach it.
        return new PromoDialogBinding(inflater.inflate(R.layout.dialog_premium_promo, null, false));
    }
}
