// Stand-in for a Google Play services internal class (the intents that open an app's offer in the Play Store), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public final class HpoaIntents {

    // The Play Store app's page of the app.
    public static Intent buildLaunchIntent(String appId, String callerId, String packageName, Map extras) {
        Intent intent = withExtras(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)), callerId, extras);
        intent.setPackage("com.android.vending");
        intent.putExtra("callerPackage", packageName);
        return intent;
    }

    // The Play Store web page of the app, for when the Play Store app is not there.
    public static Intent buildFallbackIntent(String appId, String callerId, Map extras) {
        return withExtras(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)), callerId, extras);
    }

    private static Intent withExtras(Intent intent, String callerId, Map extras) {
        intent.putExtra("callerId", callerId);
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                intent.putExtra(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
            }
        }
        return intent;
    }
}