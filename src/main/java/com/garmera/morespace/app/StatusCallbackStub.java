/*
 * Base Binder for several incoming IPC callback interfaces, with the mode byte choosing how
 * onTransact decodes a call. Each mode lets the Binder superclass try codes above the user range
 * and checks the interface token for lower codes. It then hands the parcel to a mode-specific
 * handler: an abstract method for subclasses, a built-in sign-in callback reader in mode 1, or a
 * status-code dispatcher in mode 3 that drives an HpoaSession. Two static checks throw
 * BadParcelableException when a parcel still holds unread bytes.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public abstract class StatusCallbackStub
extends Binder
implements IInterface {
    /**
     * Routing in onTransact: 0 goes to handleRequest, 1 to the sign-in codes, 2 to handleCallback,
     * 3 to handleStatusBundle, 4 to handleEvent, and any other value to handleOther. The
     * no-argument constructor sets mode 1 and attaches no descriptor.
     */
    public final byte mode;

    public StatusCallbackStub() {
        this.mode = 1;
    }

    public StatusCallbackStub(String descriptor, byte mode) {
        this.mode = mode;
        // Every branch attaches this object under the given descriptor. That is the descriptor
        // getInterfaceDescriptor() returns and enforceInterface in onTransact checks callers
        // against.
        switch (mode) {
            default: {
                this.attachInterface((IInterface)this, descriptor);
                return;
            }
            case 5: {
                this.attachInterface((IInterface)this, descriptor);
                return;
            }
            case 4: {
                this.attachInterface((IInterface)this, descriptor);
                return;
            }
            case 3: {
                this.attachInterface((IInterface)this, descriptor);
                return;
            }
            case 2: 
        }
        this.attachInterface((IInterface)this, descriptor);
    }

    /**
     * Throws when bytes remain after reading; for example, 4 unread bytes gives the message ending
     * "unread size: 4". A fully consumed parcel returns normally.
     */
    public static void assertParcelConsumed(Parcel parcel) {
        int level = ParcelSupport.level;
        if (parcel.dataAvail() > 0) {
            int remaining = parcel.dataAvail();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Parcel data not fully consumed, unread size: ");
            stringBuilder.append(remaining);
            String message = stringBuilder.toString();
            throw new BadParcelableException(message);
        } else {
            return;
        }
    }

    /**
     * Performs the same check, with the same message, as assertParcelConsumed.
     */
    public static void assertParcelConsumedAlt(Parcel parcel) {
        int level = ParcelHelper.level;
        if (parcel.dataAvail() > 0) {
            int remaining = parcel.dataAvail();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Parcel data not fully consumed, unread size: ");
            stringBuilder.append(remaining);
            String message = stringBuilder.toString();
            throw new BadParcelableException(message);
        } else {
            return;
        }
    }

    /**
     * Implemented by mode-2 subclasses. It runs when the superclass has not handled the code.
     */
    public abstract boolean handleCallback(int code, Parcel parcel, Parcel reply);

    /**
     * Implemented by mode-4 subclasses, with the same fallback rule as handleCallback.
     */
    public abstract boolean handleEvent(Parcel parcel, int code);

    /**
     * Unless overridden, transactions in unlisted modes report as unhandled.
     */
    public boolean handleOther(int code, Parcel parcel, Parcel reply) {
        return false;
    }

    /**
     * Only transaction code 1 carries a status bundle, and any other code returns false. The cast
     * below requires a mode-3 instance to be an HpoaCallback.
     */
    public boolean handleStatusBundle(Parcel parcel, int code) {
        if (code != 1) return false;
        Bundle bundle = (Bundle)BundleParcels.readBundle(parcel);
        StatusCallbackStub.assertParcelConsumed(parcel);
        HpoaCallback callback = (HpoaCallback)this;
        // A bundle without statusCode reads as 9270. No case below matches it, so it ends in the
        // default branch as an unknown error.
        int statusCode = bundle.getInt("statusCode", 9270);
        // 9281 is acknowledged with no further action.
        if (statusCode == 9281) return true;
        String callerId = callback.callerId;
        String appId = callback.appId;
        HpoaSession session = callback.session;
        // For 9282, the built intent is started for a result if some activity resolves it;
        // otherwise the fallback intent is started. SINGLE_TOP reuses the activity if it is
        // already on top instead of starting another copy.
        if (statusCode == 9282) {
            Activity activity = session.activity;
            String packageName = activity.getPackageName();
            Map map = callback.extras;
            Intent intent = HpoaIntents.buildLaunchIntent(appId, callerId, packageName, map);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                activity.startActivityForResult(intent, 0);
                return true;
            }
            activity.startActivity(HpoaIntents.buildFallbackIntent(appId, callerId, map));
            return true;
        }
        switch (statusCode) {
            // Each case returns true, so the transaction counts as handled even when the session
            // has no client and nothing is done.
            case 9271: {
                HpoaClient client = session.client;
                if (client == null) return true;
                Bundle args = new Bundle();
                args.putString("appId", appId);
                args.putString("callerId", callerId);
                args.putBinder("windowToken", callback.windowToken);
                args.putInt("clientWindowWidthPx", callback.windowWidthPx);
                args.putInt("clientWindowHeightPx", callback.windowHeightPx);
                // Beyond the two ids, the session task receives the window token and the client
                // window width and height in pixels.
                client.submit(new SessionTask(session, args, (byte)1, false));
                return true;
            }
            case 9272: {
                HpoaClient client = session.client;
                if (client == null) return true;
                client.dispatch(new ClientTask(client, (byte)0));
                return true;
            }
            // Codes 9273 through 9276 are accepted with no action.
            case 9273:
            case 9274:
            case 9275:
            case 9276:
                return true;
            case 9277: {
                HpoaClient client = session.client;
                if (client == null) return true;
                Bundle args = new Bundle();
                args.putString("appId", appId);
                args.putString("callerId", callerId);
                client.submit(new SessionRequestTask(session, args, (byte)7));
                return true;
            }
            // Every other code, including 9278 to 9280 and any unknown value, sends an
            // errorMessage bundle to the listener. If a client exists, it then dispatches the same
            // ClientTask as 9272.
            default: {
                Bundle args = new Bundle();
                if (statusCode == 9278) {
                    args.putString("errorMessage", "HPOA internal error");
                } else if (statusCode == 9279) {
                    args.putString("errorMessage", "HPOA authentication error");
                } else if (statusCode == 9280) {
                    args.putString("errorMessage", "HPOA invalid parameter");
                } else {
                    args.putString("errorMessage", "HPOA unknown error");
                }
                callback.listener.onError(args);
                HpoaClient client = session.client;
                if (client != null) {
                    client.dispatch(new ClientTask(client, (byte)0));
                }
                return true;
            }
        }
    }

    public abstract boolean handleRequest(int code, Parcel parcel, Parcel reply);

    @Override
    public final IBinder asBinder() {
        // Every mode returns this object, since a local Binder is its own IBinder.
        switch (this.mode) {
            default: {
                return this;
            }
            case 5: {
                return this;
            }
            case 4: {
                return this;
            }
            case 3: {
                return this;
            }
            case 2: 
        }
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Only modes 2 and 4 assign this. In both, a false result from the superclass still leads
        // to the mode's handler.
        boolean handled = false;
        switch (this.mode) {
            case 0: {
                // Codes above 0xFFFFFF are the Binder's system range, where the superclass answers
                // transactions such as interface queries. Lower codes are checked with
                // enforceInterface, which throws SecurityException on a descriptor mismatch. A
                // high code the superclass rejects still reaches the handler, without the check.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleRequest(code, parcel, reply);
            }
            case 1: {
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // Mode 1 requires a SignInCallbacks subclass. Each listed code reads its typed
                // arguments in order and then requires that nothing is left over.
                SignInCallbacks callbacks = (SignInCallbacks)this;
                switch (code) {
                    case 9: {
                        RecordParcel record = (RecordParcel)ParcelReader.readTyped(parcel, RecordParcel.CREATOR);
                        StatusCallbackStub.assertParcelConsumed(parcel);
                        break;
                    }
                    case 8: {
                        SignInResponseParcel response = (SignInResponseParcel)ParcelReader.readTyped(parcel, SignInResponseParcel.CREATOR);
                        StatusCallbackStub.assertParcelConsumed(parcel);
                        DispatchTask task = new DispatchTask(callbacks, response, (byte)25, false);
                        // The sign-in response is posted to the callback's handler, so it is
                        // processed on that handler's thread rather than the binder thread.
                        callbacks.handler.post(task);
                        break;
                    }
                    case 7: {
                        Status status = (Status)ParcelReader.readTyped(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                        StatusCallbackStub.assertParcelConsumed(parcel);
                        break;
                    }
                    case 6: {
                        Status status = (Status)ParcelReader.readTyped(parcel, Status.CREATOR);
                        StatusCallbackStub.assertParcelConsumed(parcel);
                        break;
                    }
                    case 4: {
                        Status status = (Status)ParcelReader.readTyped(parcel, Status.CREATOR);
                        StatusCallbackStub.assertParcelConsumed(parcel);
                        break;
                    }
                    case 3: {
                        ConnectionParcel connection = (ConnectionParcel)ParcelReader.readTyped(parcel, ConnectionParcel.CREATOR);
                        AuthResultParcel authResult = (AuthResultParcel)ParcelReader.readTyped(parcel, AuthResultParcel.CREATOR);
                        StatusCallbackStub.assertParcelConsumed(parcel);
                        break;
                    }
                    // Codes not listed, such as 1, 2, 5 or anything above 9, return false without
                    // writing a reply.
                    default: {
                        return false;
                    }
                }
                // Writing the no-exception header lets the calling side's readException see
                // success.
                reply.writeNoException();
                return true;
            }
            case 2: {
                if (code > 16777215) {
                    handled = super.onTransact(code, parcel, reply, flags);
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return !handled ? this.handleCallback(code, parcel, reply) : true;
            }
            case 3: {
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // The parcel is passed on without reading here, because handleStatusBundle reads
                // the bundle itself and checks that it was fully consumed.
                return this.handleStatusBundle(parcel, code);
            }
            case 4: {
                if (code > 16777215) {
                    handled = super.onTransact(code, parcel, reply, flags);
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return !handled ? this.handleEvent(parcel, code) : true;
            }
            default: {
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // Any mode outside 0 to 4 lands here.
                return this.handleOther(code, parcel, reply);
            }
        }
    }
}
