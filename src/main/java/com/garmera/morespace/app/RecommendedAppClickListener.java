/*
 * Handles a tap on one recommended app. It logs the event, closes the sheet, and then starts
 * either the given launch intent or a view intent for the app's link.
 */
package com.garmera.morespace.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

// The button of a recommended app: logs the click, closes the sheet and opens the app when installed, else its
// store page.
public final class RecommendedAppClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final BackupStatus config;
    public final RecommendedApp app;
    public final String source;
    public final boolean installed;
    public final BaseDialog sheet;
    public final Intent launchIntent;

    public RecommendedAppClickListener(HomeFragment fragment, BackupStatus config, RecommendedApp app, String source,
            boolean installed, SharedPreferences prefs, BaseDialog sheet, Intent launchIntent) {
        this.fragment = fragment;
        this.config = config;
        this.app = app;
        this.source = source;
        this.installed = installed;
        this.sheet = sheet;
        this.launchIntent = launchIntent;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.logAppEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), config, app, source, installed);
        // The sheet is dismissed before the activity starts, so it closes even when the start
        // below fails.
        sheet.dismiss();
        try {
            if (installed) {
                fragment.startActivity(launchIntent);
            } else {
                String url = app.url != null && !StringUtils.isBlank(app.url) ? app.url : "market://details?id=" + app.packageName;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (Exception e) {
            // A failed start, such as no app handling the intent, is only logged, so the tap never
            // crashes.
            AppLogger.error("Cannot open " + app.packageName, e);
        }
    }
}
