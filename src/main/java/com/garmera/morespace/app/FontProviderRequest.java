package com.garmera.morespace.app;

import java.util.Map;

// Here the builder of an HttpRequest (HttpRequest.toBuilder fills it).
public final class FontProviderRequest {
    public RequestUrl url;
    public String method;
    public StringPairs headers;
    public RequestPayload body;
    public Map<Class<?>, Object> tags;

    public FontProviderRequest(boolean unused) {
    }
}
