package com.garmera.morespace.app;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

// EmojiCompat's config for the emoji font of a downloadable-font provider; source is its metadata loader.
public final class EmojiCompatConfig extends FontRequestEmojiCompatConfig {
    public final EmojiCompat.MetadataRepoLoader source;

    public EmojiCompatConfig(Context context, FontRequest request) {
        super(context, request);
        this.source = getMetadataRepoLoader();
    }
}
