package com.garmera.morespace.app;

import android.util.Log;

import java.security.GeneralSecurityException;

// The error log; as an object, by kind, a Tink primitive constructor (18: AES-GCM keys).
public final class DebugLog implements KeyPrimitiveFactory {
    public final byte kind;

    public DebugLog(byte kind) {
        this.kind = kind;
    }

    public static void log(String message) {
        Log.e("DebugLog", message);
    }

    // Rejects an argument that the code does not accept.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public Object create(SerializedKey serializedKey) throws GeneralSecurityException {
        if (kind == 18 && serializedKey instanceof AesGcmKey) {
            return new AesGcmPrimitive((AesGcmKey) serializedKey);
        }
        throw new GeneralSecurityException("No primitive for " + serializedKey);
    }
}
