// Stand-in for a Google Play services internal class (remote service proxy), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseProxy implements RemoteService {

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
