// Stand-in for a Google Play services internal class (binder proxy base with one-way and two-way calls), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase extends BaseProxy {
    public final byte kind;

    public RemoteProxyBase(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    public final void transactOneWay(Parcel data, int code) {
        try {
            transact(data, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    // A call that waits for the reply, which the caller recycles.
    public final Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}