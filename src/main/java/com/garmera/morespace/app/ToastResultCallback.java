package com.garmera.morespace.app;

import android.content.Context;

import np.NPFog;

public final class ToastResultCallback extends AdListener {
    public final LaunchTarget target;

    public ToastResultCallback(AppLauncher launcher, LaunchTarget target) {
        this.target = target;
    }

    @Override
    public final void onResult(FlexibleCodec result) {
        ProgressUtil.hide();
        String firstText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLauncher.reportResult(this.target, firstText, secondText, null);
        int value = UserConfig.getInstance().value;
        Context context = AppContext.instance.context;
        AppContext.showToast(context.getString(NPFog.decode(2144586178), value));
    }
}
