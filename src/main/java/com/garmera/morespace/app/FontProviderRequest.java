package com.garmera.morespace.app;

import androidx.core.provider.FontRequest;

import java.util.Map;

// One name for three things: a downloadable-font request (EmojiFontLoadTask: the font provider's query), the
// builder of an HttpRequest (HttpRequest.toBuilder fills it), and a provider that hands out the instance it holds.
public final class FontProviderRequest {
    public FontRequest request;
    public RequestUrl url;
    public String method;
    public StringPairs headers;
    public RequestPayload body;
    public Map<Class<?>, Object> tags;
    public Object instance;

    public FontProviderRequest(boolean unused) {
    }

    public final Object get() {
        return instance;
    }
}
