/*
 * Wraps an IBinder as a ServiceBinder; all three arguments go unchanged to BinderProxyBase.
 */
package com.garmera.morespace.app;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase
        implements ServiceBinder {

    public ServiceProxy(IBinder binder, String s, byte b) {
        super(binder, s, b);
    }
}
