/*
 * Applies splash-screen handling to the main activity. It switches the activity to the theme named
 * by its postSplashScreenTheme attribute and, below Android 13, watches the decor view's children
 * through the hierarchy listener. Attaching listeners records the window context and installs one
 * pre-draw listener on the content view, replacing any earlier one.
 */
package com.garmera.morespace.app;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.garmera.morespace.app.gp.MainActivity;

/** {@link ActivityHandler} that binds the splash screen to {@link MainActivity}. */
public final class SplashScreenHandler extends ActivityHandler {

  public ContentPreDrawListener preDrawListener;
  public final HierarchyListener hierarchyListener;

  public SplashScreenHandler(MainActivity activity) {
    super(activity);
    hierarchyListener = new HierarchyListener(this, activity);
  }

  @Override
  public final void applyPostSplashTheme() {
    MainActivity trampolineActivity = ((MainActivity) activity);
    Resources.Theme matchId = trampolineActivity.getTheme();
    matchId.getClass();
    TypedValue typedValue = new TypedValue();
    if (matchId.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, /* resolveRefs= */ true)) {
      int postSplashScreenTheme = typedValue.resourceId;
      // If the attribute resolves to ID_NULL (0), the current theme stays in place.
      if (postSplashScreenTheme != Resources.ID_NULL) trampolineActivity.setTheme(postSplashScreenTheme);
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      Window window = trampolineActivity.getWindow();
      View v = window.getDecorView();
      v.getClass();
      ((ViewGroup) v).setOnHierarchyChangeListener(hierarchyListener);
    }
  }

  @Override
  public final void attachListeners(WindowContext cdc) {

    windowContext = cdc;

    View content = ((MainActivity) activity).findViewById(android.R.id.content);
    ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();

    // Removing the previous listener first means repeated attach calls leave only one listener
    // registered; isAlive avoids calling into an observer that is no longer valid.
    if (preDrawListener != null && viewTreeObserver.isAlive()) {
      viewTreeObserver.removeOnPreDrawListener(preDrawListener);
    }
    viewTreeObserver.addOnPreDrawListener(
            preDrawListener = new ContentPreDrawListener(this, content, (byte) 1));
  }

  public static void applyInsets(SplashScreenView splashScreenView) {
    splashScreenView.getClass();
    WindowInsets alignment = new WindowInsets.Builder().build();
    // The bounds start at the widest int range; computeSystemWindowInsets overwrites this rect
    // with the insets the view consumes locally.
    android.graphics.Rect insets = new Rect(
            /* left= */ Integer.MIN_VALUE,
            /* top= */ Integer.MIN_VALUE,
            /* right= */ Integer.MAX_VALUE,
            /* bottom= */ Integer.MAX_VALUE);
    alignment.getClass();
    WindowInsets computedInsets = splashScreenView.computeSystemWindowInsets(alignment, insets);

    if (alignment == computedInsets) {
      insets.isEmpty();
    }
  }
}
