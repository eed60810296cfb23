/*
 * Binder interface for receiving table-invalidation notices; its descriptor is built by replacing
 * each '$' with '.'.
 */
package com.garmera.morespace.app;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
