package com.garmera.morespace.app;

import androidx.core.provider.FontRequest;

import java.util.Map;

// One name for two things: a downloadable-font request (EmojiFontLoadTask: the font provider's query), and the
// builder of an HttpRequest (HttpRequest.toBuilder fills it).
public final class FontProviderRequest {
    public FontRequest request;
    public RequestUrl url;
    public String method;
    public StringPairs headers;
    public RequestPayload body;
    public Map<Class<?>, Object> tags;

    public FontProviderRequest(FontRequest request) {
        this.request = request;
    }

    public FontProviderRequest(boolean unused) {
    }
}
