package com.garmera.morespace.app;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

// The interstitial gate of a launch: counts the launches, keeps the reason of the gate's last decision
// while the launch waits on it, and tells why the interstitial cannot show now (null: it can).
public final class LaunchTracker {
    public static final LaunchTracker INSTANCE = new LaunchTracker();
    public static final Lazy prefsHolder = LazyKt.lazy(new DispatchSupplier((byte) 8));
    public static final String countKey = "launch_count";
    public static String pendingId;

    public static void saveCount(int count) {
        ((SharedPreferences) prefsHolder.getValue()).edit().putInt(countKey, count).apply();
    }

    public static void saveId(String reason) {
        pendingId = reason;
    }

    public static void clear() {
        pendingId = null;
    }

    public static boolean hasPendingLaunch() {
        return pendingId != null;
    }

    public static String getPendingId(Activity activity) {
        if (!SharedPrefsUtil.isNotificationsEnabled()) {
            return "disabled";
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return "no_activity";
        }
        if (ByteValidator.isBusy()) {
            return "busy";
        }
        if (!AdRegistry.getPrimaryAd().isReady()) {
            return "not_loaded";
        }
        return null;
    }
}
