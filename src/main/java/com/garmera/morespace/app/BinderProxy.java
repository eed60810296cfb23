/*
 * Wraps a remote IBinder and sends a caller-filled Parcel as a synchronous transaction (flags 0),
 * then reads back any exception that the remote side wrote into the reply.
 */
package com.garmera.morespace.app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BinderProxy implements IInterface {

    public final IBinder
            remote;

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * Takes ownership of parcel: it is recycled after the call whether or not the transaction
     * succeeds, so callers must not reuse it.
     */
    public final void transact(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                // Rethrows an exception that the remote side recorded in the reply parcel.
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, leaves this method unchecked,
            // because transact declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
