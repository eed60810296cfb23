package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// View binding of a settings option row (item_settings_option): icon or leading text, title, summary, radio button;
// and of a settings link row (item_settings_link): icon, title, summary, badge and trailing icon.
public final class LanguageRowBinding {
    public final Object root;
    public final Object iconFrame;
    public final Object iconView;
    public final Object leadingText;
    public final Object textContainer;
    public final Object titleView;
    public final Object summaryView;
    public final Object radioButton;
    public Object badge;
    public Object trailingIcon;

    public LanguageRowBinding(View root) {
        this.root = root;
        this.iconFrame = root.findViewById(R.id.icon_frame);
        this.iconView = root.findViewById(R.id.icon);
        this.leadingText = root.findViewById(R.id.leading_text);
        this.textContainer = root.findViewById(R.id.text_container);
        this.titleView = root.findViewById(R.id.title);
        this.summaryView = root.findViewById(R.id.summary);
        this.radioButton = root.findViewById(R.id.radio_button);
        this.badge = root.findViewById(R.id.badge);
        this.trailingIcon = root.findViewById(R.id.trailing_icon);
    }

    // View binding of a native ad card (item_settings_native_ad).
    public Object nativeAdView;
    public Object advertiserView;
    public Object bodyView;
    public Object callToActionView;
    public Object headlineView;
    public Object mediaView;

    public LanguageRowBinding(View root, View nativeAdView, View advertiserView, View bodyView, View callToActionView,
                              View headlineView, View iconView, View mediaView) {
        this.root = root;
        this.iconFrame = null;
        this.iconView = iconView;
        this.leadingText = null;
        this.textContainer = null;
        this.titleView = null;
        this.summaryView = null;
        this.radioButton = null;
        this.nativeAdView = nativeAdView;
        this.advertiserView = advertiserView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headlineView = headlineView;
        this.mediaView = mediaView;
    }

    public static LanguageRowBinding bind(View view) {
        return new LanguageRowBinding(view);
    }

    // Inflates a row without attaching it: the caller adds the root to the parent.
    public static LanguageRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_settings_option, parent, false));
    }
}
