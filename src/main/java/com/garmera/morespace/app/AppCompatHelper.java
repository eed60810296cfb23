package com.garmera.morespace.app;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

public final class AppCompatHelper {

    // Checks that the view's theme is an AppCompat theme (the AppCompat widgets need its attributes).
    public static void initialize(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
