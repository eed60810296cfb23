/*
 * Binder client stub for a remote event handler. onEvent marshals origin, name, the parameter
 * bundle and the timestamp into a one-way transaction with code 1, and getEventCount makes a
 * blocking call with code 2 and reads back one int.
 */
package com.garmera.morespace.app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteProxyBase implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 5);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeBundle(data, params);
        data.writeLong(timestamp);
        transactOneWay(data, 1);
    }

    @Override
    public final int getEventCount() {
        Parcel reply = transactAndRead(obtainData(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
