package com.garmera.morespace.app;

import com.facebook.ads.internal.dynamicloading.b;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Answers the calls to an Audience Network fallback proxy (b.a(Class)): notes the method in the owner
// and returns the default value of its return type.
public final class ProxyHandler implements InvocationHandler {
    public final b owner;

    public ProxyHandler(b owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        this.owner.a = method;
        Class type = method.getReturnType();
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        // A one-element array of the type holds its default value.
        return Array.get(Array.newInstance(type, 1), 0);
    }
}
