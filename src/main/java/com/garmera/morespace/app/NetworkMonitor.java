package com.garmera.morespace.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Observer;

import java.util.WeakHashMap;

// Follows the load results of the launch's ad slots (registered once per slot in cache) and logs the failed ones;
// tells whether the device is online.
public final class NetworkMonitor implements Observer {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static final Object DEFAULT_VALUE = Boolean.TRUE;
    public final WeakHashMap cache = new WeakHashMap();

    @Override
    public final void onChanged(Object value) {
        ActivityFinishSignal result = (ActivityFinishSignal) value;
        if (result != null && !result.isSuccess()) {
            AppLogger.error("ad load failed: " + result.message, result.error);
        }
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
