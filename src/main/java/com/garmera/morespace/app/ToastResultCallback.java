/*
 * On a result, closes the session's dialog, logs an event through AppLauncher with two decoded
 * strings, and shows a toast from a string resource formatted with the configured count.
 */
package com.garmera.morespace.app;

import android.content.Context;

import np.NPFog;

public final class ToastResultCallback extends AdListener {
    public final LaunchSession target;

    public ToastResultCallback(AppLauncher launcher, LaunchSession target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        this.target.dialog.dismiss();
        String firstText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLauncher.logEvent(this.target, firstText, secondText, null);
        int value = AdConfigProvider.getConfig().count;
        Context context = AppContext.instance.context;
        // The count from AdConfigProvider fills the format argument of the resource string.
        AppContext.showToast(context.getString(NPFog.decode(2144586178), value));
    }
}
