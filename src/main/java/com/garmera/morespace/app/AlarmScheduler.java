/*
 * Schedules an exact wake-up alarm that starts a service for a work spec, keyed by an integer id
 * stored per work spec in the work database. setAlarm reuses a stored id, cancelling the old
 * pending alarm first, or else allocates the next id from a persisted counter and saves the
 * mapping. cancelAlarm drops a registered alarm by id and work spec.
 */
package com.garmera.morespace.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

public abstract class AlarmScheduler {
    public static final int FLAG_NONE;

    public static void setAlarm(Context context, WorkManagerImpl workManagerImpl, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        SystemIdInfoDao systemIdDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdDao.getSystemIdInfo(workSpecId, 0);
        if (systemIdInfo != null) {
            // Cancelling before re-registering with the same id drops any alarm already pending
            // for this work spec, so one alarm remains.
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            int alarmId = systemIdInfo.systemId;
            AlarmManager alarm = (AlarmManager) context.getSystemService("alarm");
            PendingIntent pendingService = PendingIntent.getService(context, alarmId, WorkIntents.createIntent(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarm != null) {
                // Type 0 is AlarmManager.RTC_WAKEUP, so triggerAtMillis is wall-clock time in
                // milliseconds since the epoch.
                alarm.setExact(0, triggerAtMillis, pendingService);
            }
            return;
        }
        int nextAlarmManagerId;
        // Allocates a new alarm id, wrapping to 0 after Integer.MAX_VALUE
        synchronized (ByteCodec.class) {
            workDatabase.beginTransaction();
            try {
                Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                int nextId = 0;
                // A missing counter starts at 0; the id read here is used and the incremented one
                // is stored, e.g. a stored 5 gives this alarm id 5 and stores 6.
                nextAlarmManagerId = storedId != null ? storedId.intValue() : 0;
                if (nextAlarmManagerId != Integer.MAX_VALUE) {
                    nextId = nextAlarmManagerId + 1;
                }
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) nextId));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        // The mapping is saved before the alarm is set, so it persists even when the alarm service
        // is unavailable.
        systemIdDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, 0, nextAlarmManagerId));
        AlarmManager alarm = (AlarmManager) context.getSystemService("alarm");
        PendingIntent pendingService = PendingIntent.getService(context, nextAlarmManagerId, WorkIntents.createIntent(context, workSpecId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarm == null) {
            return;
        }
        alarm.setExact(0, triggerAtMillis, pendingService);
    }

    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarm = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE yields null when no PendingIntent with this request code and an equal
        // intent exists, so nothing is cancelled then.
        PendingIntent service = PendingIntent.getService(context, alarmId, WorkIntents.createIntent(context, workSpecId), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (service != null && alarm != null) {
            WorkLogger.getInstance().logVerbose();
            alarm.cancel(service);
        }
    }

    static {
        FLAG_NONE = 0;
        WorkLogger.truncateTag("Alarms");
    }
}
