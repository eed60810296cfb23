package com.facebook.ads.internal.dynamicloading;

import com.garmera.morespace.app.ProxyHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class b {
    public final ProxyHandler b = new ProxyHandler(this);

    public Method a;

    // Creates a proxy of the given interface whose calls go to the handler.
    public final Object a(Class api) {
        return api.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                new Class[]{api},
                b));
    }
}
