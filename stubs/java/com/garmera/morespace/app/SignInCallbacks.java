// Stand-in for a Google Play services internal class (the binder callbacks of a sign-in client), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

public abstract class SignInCallbacks extends StatusCallbackStub {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SignInCallbacks() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // On the main thread, with the response of the sign-in service.
    public abstract void onSignInComplete(SignInResponseParcel response);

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