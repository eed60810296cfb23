/*
 * Looks up two platform methods by reflection once, when the class is initialised. One is
 * JobScheduler.scheduleAsPackage taking (JobInfo, String, int, String); the other is a method
 * declared on UserHandle. A failed lookup leaves its field null rather than failing class
 * initialisation, so callers must check for null before invoking.
 */
package com.garmera.morespace.app;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class JobSchedulerCompat {

    public static final Method scheduleAsPackageMethod;
    public static final Method userHandleMethod;

    static {
        Method declaredMethod;
        Method method = null;
        try {
            declaredMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
        } catch (NoSuchMethodException e) {
            Log.isLoggable("JobSchedulerCompat", Log.ERROR);
            declaredMethod = null;
        }
        scheduleAsPackageMethod = declaredMethod;
        try {
            method = UserHandle.class.getDeclaredMethod("", null);
        } catch (NoSuchMethodException e) {
            Log.isLoggable("JobSchedulerCompat", Log.ERROR);
        }
        userHandleMethod = method;
    }
}
