// Stand-in for a Google Play services internal class (binder proxy base), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.IBinder;

public class BinderProxyBase extends RemoteProxyBase {

    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}