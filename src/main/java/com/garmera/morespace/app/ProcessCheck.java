package com.garmera.morespace.app;

import android.content.Context;

import androidx.work.impl.utils.ProcessUtils;

// Whether this is the process that WorkManager runs its work in.
public final class ProcessCheck {

    public static boolean isMainProcess(Context context, WorkConfig config) {
        return ProcessUtils.isDefaultProcess(context, config.configuration);
    }
}
