package com.garmera.morespace.app;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/** The splash screen below API 31: switches to the post-splash theme and holds the first frame while the condition asks. */
public class ActivityHandler {
    public final Activity activity;
    public WindowContext windowContext;

    public ActivityHandler(Activity activity) {
        this.activity = activity;
    }

    // kind 18: an entry of a toString helper's list, holding a value and the next entry
    public Object value;
    public Object next;

    public ActivityHandler(byte kind, boolean unused) {
        this.activity = null;
    }

    public void applyPostSplashTheme() {
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)
                && typedValue.resourceId != Resources.ID_NULL) {
            activity.setTheme(typedValue.resourceId);
        }
    }

    public void attachListeners(WindowContext condition) {
        windowContext = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ContentPreDrawListener(this, content, (byte) 1));
    }
}
