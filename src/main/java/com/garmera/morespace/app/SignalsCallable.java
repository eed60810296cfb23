/*
 * Wraps one of two jobs as a Callable, chosen by which constructor was used. The byte-array form
 * forwards a request and two byte arrays to the owner's handler and returns null. The view form
 * does its work under a lock on the config object. It gathers entries from each SignalSource into
 * a map, adds the caller's context, view and activity, encodes the map, and returns the result as
 * a string. If the engine handle or the string result is missing, it reports an event and returns
 * an empty string.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalsCallable
implements Callable {
    /**
     * Set to 0 by the byte-array constructor and 1 by the view constructor. The four Object fields
     * hold different types in each case and are cast back in call().
     */
    public final byte kind;
    public final Object source;
    public final Object context;
    public final Object view;
    public final Object activity;

    public SignalsCallable(ads_mobile_sdk.oc3 owner, ads_mobile_sdk.rm2 request, byte[] first, byte[] second) {
        this.kind = 0;
        this.source = owner;
        this.context = request;
        this.view = first;
        this.activity = second;
    }

    public SignalsCallable(ads_mobile_sdk.w53 provider, Context context, String string, View view, Activity activity) {
        this.kind = 1;
        this.source = provider;
        this.context = context;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        String result;
        switch (this.kind) {
            // The default branch covers kind 0. Case 1 falls out of the switch to the view branch
            // below.
            default: {
                ads_mobile_sdk.oc3 owner = (ads_mobile_sdk.oc3)this.source;
                ads_mobile_sdk.rm2 request = (ads_mobile_sdk.rm2)this.context;
                byte[] first = (byte[])this.view;
                byte[] second = (byte[])this.activity;
                owner.a.a(request, first, second);
                return null;
            }
            case 1: 
        }
        ads_mobile_sdk.w53 provider = (ads_mobile_sdk.w53)this.source;
        Context context = (Context)this.context;
        View view = (View)this.view;
        Activity activity = (Activity)this.activity;
        OpenHelperConfig openHelperConfig = provider.a.a();
        // A null config is reported as an engine-null-handle event and yields an empty string
        // instead of throwing.
        if (openHelperConfig == null) {
            provider.d.b(ads_mobile_sdk.yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
            result = "";
        } else {
            // Holding the config's monitor keeps two calls on the same config from interleaving
            // collection and encoding.
            synchronized (openHelperConfig) {
                ads_mobile_sdk.wi0 collector = (ads_mobile_sdk.wi0)openHelperConfig.delegate;
                ads_mobile_sdk.ub3 sources = collector.b;
                Context appContext = collector.a;
                sources.getClass();
                HashMap hashMap = new HashMap();
                Iterator iterator = ((Set<SignalSource>)sources.a).iterator();
                while (iterator.hasNext()) {
                    SignalSource signalSource = (SignalSource)iterator.next();
                    // Each source adds its own entries. As in any HashMap, a later source writing
                    // the same key replaces the earlier value.
                    signalSource.collect(hashMap, appContext, null);
                }
                // The collector gets the filled map before the call-specific context, view and
                // activity entries are added.
                collector.a(hashMap);
                hashMap.put("", "");
                hashMap.put("ctx", context);
                hashMap.put("", null);
                hashMap.put("view", view);
                hashMap.put("act", activity);
                byte[] payload = openHelperConfig.encode(hashMap);
                if (openHelperConfig.clearAfterUse) {
                    hashMap.clear();
                }
                result = OpenHelperConfig.bytesToString(payload);
            }
            // A null string from bytesToString is reported as a separate null-view-signals event
            // and also returns an empty string.
            if (result == null) {
                provider.d.b(ads_mobile_sdk.yk0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
                result = "";
            }
        }
        return result;
    }
}
