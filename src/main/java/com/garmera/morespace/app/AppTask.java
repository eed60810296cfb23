package com.garmera.morespace.app;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's space: loads the clones from the engine and keeps their list for the screens. */
public final class AppTask {
    public static final AppTask instance = new AppTask();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** True once the space has been loaded. */
    public final MutableLiveData<Boolean> listener = new MutableLiveData<>(Boolean.FALSE);
    /** Set until the engine's first start has run (read and cleared on the executor). */
    public final MutableStateFlow<Boolean> needsLoad = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final SettingsRegistry storeFactory = SettingsRegistry.instance;

    public final void reload() {
    }

    public final void finishLoad() {
        listener.postValue(Boolean.TRUE);
    }
}
