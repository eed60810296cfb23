package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

// Intents to WorkManager's SystemAlarmService: the one an alarm sends when a work item's delay is over.
public final class WorkIntents {
    public static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    public static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";
    public static final String KEY_WORKSPEC_GENERATION = "KEY_WORKSPEC_GENERATION";

    public static Intent createIntent(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class)
                .setAction(ACTION_DELAY_MET)
                .putExtra(KEY_WORKSPEC_ID, workSpecId)
                .putExtra(KEY_WORKSPEC_GENERATION, 0);
    }
}
