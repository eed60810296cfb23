package com.garmera.morespace.app;

import androidx.core.provider.FontRequest;

// A downloadable-font request (EmojiFontLoadTask): the font provider's query.
public final class FontProviderRequest {
    public FontRequest request;

    public FontProviderRequest(FontRequest request) {
        this.request = request;
    }
}
