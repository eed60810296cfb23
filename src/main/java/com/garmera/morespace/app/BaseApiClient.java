package com.garmera.morespace.app;

import android.content.Context;

// Client of a Google Play services API. Play services are not part of this build: every call fails.
public abstract class BaseApiClient {
    public final Context context;
    public final ApiDescriptor api;
    public final ClientSettings settings;
    public final ClientCallbacks callbacks;

    public BaseApiClient(Context context, ApiDescriptor api, ClientSettings settings, ClientCallbacks callbacks) {
        this.context = context;
        this.api = api;
        this.settings = settings;
        this.callbacks = callbacks;
    }

    public final Task execute(int method, TaskCallBuilder call) {
        Task task = new Task();
        task.setException(new IllegalStateException(api.name + " is not available"));
        return task;
    }
}
