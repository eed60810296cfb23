package com.garmera.morespace.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.engine.CloneEngine;

/** The app's space: loads the clones from the engine and keeps their list for the screens. */
public final class AppTask {
    public static final AppTask instance = new AppTask();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** True once the space has been loaded. */
    public final MutableLiveData<Boolean> listener = new MutableLiveData<>(Boolean.FALSE);
    /** Set until the engine's first start has run (read and cleared on the executor). */
    public final MutableStateFlow<Boolean> needsLoad = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final SettingsRegistry storeFactory = SettingsRegistry.instance;
    /** The clones, as a list of AppGroup. */
    public final MutableLiveData apps = new MutableLiveData();
    /** True while the list is loading. */
    public final MutableLiveData status = new MutableLiveData(Boolean.TRUE);
    /** A SettingsPlaceholder while the app is not exempt from battery optimisation, else null. */
    public final MutableLiveData proState = new MutableLiveData();

    /** Loads the clones from the engine again (the engine lists all spaces at once). */
    public final void refresh(int userIndex, String packageName) {
        executor.execute(new AppTaskRefresh(this));
    }

    public final void reload() {
        Context context = AppContext.instance.context;
        PackageManager packageManager = context.getPackageManager();
        ArrayList groups = new ArrayList();
        // A clone shows the name it was given (AppItemBinder.showRenameDialog); one whose APK is gone is frozen.
        SharedPreferences names = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        for (String packageName : CloneEngine.packages(context)) {
            PackageInfo info = CloneEngine.archiveInfo(context, packageName);
            AppGroup group = new AppGroup(packageName);
            String label = info != null && info.applicationInfo != null ? info.applicationInfo.loadLabel(packageManager).toString() : packageName;
            for (int user : CloneEngine.users(context, packageName)) {
                group.instances.put(user, new AppItem(packageName, user, names.getString(packageName + ":" + user, label), info));
            }
            groups.add(group);
        }
        apps.postValue(groups);
        status.postValue(Boolean.FALSE);
        checkBatteryOptimisation();
    }

    public final void checkBatteryOptimisation() {
        Context context = AppContext.instance.context;
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        boolean exempt = powerManager == null || powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        if (exempt) {
            proState.postValue(null);
        } else if (proState.getValue() == null) {
            proState.postValue(new SettingsPlaceholder());
        }
    }

    public final void finishLoad() {
        listener.postValue(Boolean.TRUE);
    }
}
