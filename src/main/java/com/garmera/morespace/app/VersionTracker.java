/*
 * Keeps an int in shared preferences and publishes it through a CallbackQueue. The constructor
 * reads the stored value and resets it to 0 unless the installed package has version code 87 and
 * the expected version name, then posts it. saveVersion writes a new value and posts it to the
 * instance held by the static holder.
 */
package com.garmera.morespace.app;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.garmera.morespace.app.gp.App;

public final class VersionTracker {
    public static final DatabaseCompanion instanceHolder = new DatabaseCompanion((byte) 2);
    /**
     * Every read or save posts here, so observers get the initial value and each later change.
     */
    public final CallbackQueue versionLiveData = new CallbackQueue();

    public VersionTracker(App app) {
        SharedPreferences sharedPreferences = app.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int version = sharedPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PackageInfo installedPackageInfo = AppContext.getPackageInfo();
        // the stored value is only kept for the matching installed build
        if ((installedPackageInfo == null || installedPackageInfo.versionCode != 87 || !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), installedPackageInfo.versionName))) {
            version = 0;
        }
        this.versionLiveData.postValue(version);
    }

    public static void saveVersion(int version) {
        // apply() writes asynchronously while the post happens right away, so observers can see
        // the value before it reaches disk.
        AppContext.instance.application.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), version).apply();
        ((VersionTracker) instanceHolder.get()).versionLiveData.postValue(version);
    }
}
