// Stand-in for the clone engine's package loader: installs the APK that a URI names into the space
// (see stubs.engine.CloneEngine). A URI without scheme names a file in the app's assets.
package com.garmera.morespace.app;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;

import stubs.engine.CloneEngine;

public final class ApkLoader {

    public static ActivityFinishSignal load(Uri uri, int flags) {
        Context context = AppContext.instance.context;
        File copy = new File(context.getCacheDir(), "install.apk");
        try {
            InputStream in;
            if (uri.getScheme() == null) {
                in = context.getAssets().open(uri.getPath());
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            try {
                CloneEngine.copy(in, copy);
            } finally {
                in.close();
            }
            return ActivityFinishSignal.success(Collections.singletonList(CloneEngine.install(context, copy)));
        } catch (Exception e) {
            return ActivityFinishSignal.failure(e);
        } finally {
            copy.delete();
        }
    }
}
