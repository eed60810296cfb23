// Stand-in for a Google Play services internal class (the binder callback of an HPOA session, which reads status bundles), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.IBinder;
import android.os.Parcel;

import java.util.Map;

public final class HpoaCallback extends StatusCallbackStub {
    public final HpoaSession session;
    public final String appId;
    public final String callerId;
    public final Map extras;
    public final IBinder windowToken;
    public final int windowWidthPx;
    public final int windowHeightPx;
    public final HpoaListener listener;

    public HpoaCallback(HpoaSession session, String appId, String callerId, Map extras, IBinder windowToken,
                        int windowWidthPx, int windowHeightPx, HpoaListener listener) {
        super("com.google.android.gms.hpoa.IHpoaCallback", (byte) 3);
        this.session = session;
        this.appId = appId;
        this.callerId = callerId;
        this.extras = extras;
        this.windowToken = windowToken;
        this.windowWidthPx = windowWidthPx;
        this.windowHeightPx = windowHeightPx;
        this.listener = listener;
    }

    /**
     * All three handlers return false, so no transaction code is taken up, no status bundle is
     * read and the listener is never called from here.
     */
    @Override
    public final boolean handleCallback(int code, Parcel parcel, Parcel reply) {
        return false;
    }

    @Override
    public final boolean handleEvent(Parcel parcel, int code) {
        return false;
    }

    @Override
    public final boolean handleRequest(int code, Parcel parcel, Parcel reply) {
        return false;
    }
}
