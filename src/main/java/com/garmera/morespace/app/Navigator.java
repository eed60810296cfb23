package com.garmera.morespace.app;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// Finds the activities and screens that the app's views and dialogs belong to.
public final class Navigator {

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // The resumed activity and the last one created that still lives, as track() sees them (gp.App
    // registers it); the activity of a full-screen ad on top, when one shows.
    public static WeakReference resumed = new WeakReference(null);
    public static WeakReference last = new WeakReference(null);
    public static Activity overlayActivity;
    // activities started and not stopped; whether the app went to the background since it started
    public static int started;
    public static boolean wentAway;

    public static Activity currentActivity() {
        return (Activity) resumed.get();
    }

    public static Activity fallbackActivity() {
        return (Activity) last.get();
    }

    public static void track(Application application) {
        started = 0;
        wentAway = false;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                last = new WeakReference(activity);
            }

            public void onActivityStarted(Activity activity) {
                if (started++ == 0 && wentAway) {
                    AdsModule.INSTANCE.onReturn(activity);
                }
            }

            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference(activity);
                last = new WeakReference(activity);
            }

            public void onActivityPaused(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference(null);
                }
            }

            public void onActivityStopped(Activity activity) {
                if (--started == 0 && !activity.isChangingConfigurations()) {
                    wentAway = true;
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (last.get() == activity) {
                    last = new WeakReference(null);
                }
            }
        });
    }

    // Shows the screen (a fragment class) in the activity of the context, over the one shown, with the
    // arguments given; back returns to the screen before.
    public static void open(Context context, Class screen, Bundle args) {
        FragmentActivity activity = (FragmentActivity) findActivity(context);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(activity.getClassLoader(), screen.getName());
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(screen.getName()).commit();
    }

    // The same, from a fragment, with no arguments.
    public static void open(Fragment from, Class screen) {
        open(from.requireContext(), screen, null);
    }
}
