/*
 * A Function0 that builds a new ads_mobile_sdk.db0 from the application on each invoke when kind
 * is 1, and returns null for any other kind. The App passed to the constructor is not kept.
 */
package com.garmera.morespace.app;

import android.app.Application;

import com.garmera.morespace.app.gp.App;

import kotlin.jvm.functions.Function0;

// Builds the ads SDK's object graph on first initialization (kind 1).
public final class ObjectGraphFactory implements Function0 {
    public final Application application;
    public final byte kind;

    public ObjectGraphFactory(App sharedApp, Application application, byte kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new ads_mobile_sdk.db0(application);
            default:
                return null;
        }
    }
}
