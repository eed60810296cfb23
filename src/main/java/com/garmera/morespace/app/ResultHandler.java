package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

// Callback by kind: 4 the add-app screen's permission answer for the APK picker, 5 installed apps changed on the device,
// 6 an ad slot's load timeout, 8 the battery-optimisation answer, 9 the add-app screen's pick (an app or an APK file),
// 10 a finished clone.
public final class ResultHandler implements ValueListener, Runnable, ActivityResultCallback<Object> {
    public final Object target;
    public final byte kind;

    public ResultHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object value) {
        onResult(value);
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 8:
                // the answer to the home's battery-optimisation request: the space checks again
                ((AppTask) target).checkBatteryOptimisation();
                return;
            case 9: {
                // the add-app screen's pick: it is cloned into the space on the app task, then shown
                ActivityResult result = (ActivityResult) value;
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    BaseActivity activity = (BaseActivity) target;
                    PackageInfo info = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (info != null) {
                        CallbackQueue sink = new CallbackQueue();
                        sink.observe(activity, new ResultHandler(AppTask.instance, (byte) 10));
                        AppActions actions = new ViewModelProvider(activity).get(AppActions.class);
                        AppTask.instance.executor.execute(new ActionRunnable(actions, info, sink, (byte) 8));
                    } else if (data.getBooleanExtra(IntentKeys.RESULT_FLAG, false)) {
                        // a picked APK file (add-app's Import APK) opens the install screen
                        activity.startActivity(new Intent(activity, InstallPackageActivity.class).setData(data.getData())
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                    }
                }
                return;
            }
            case 10:
                // a clone finished: the space's list is loaded again
                ((AppTask) target).refresh(-1, null);
                return;
            case 4:
                if (((ActivityResult) value).getResultCode() == Activity.RESULT_OK) {
                    ((AddAppFragment) target).openFilePicker();
                }
                return;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((InstalledAppsLoader) target).refresh();
                return;
            case 6: {
                // An ad slot's load took too long.
                BaseAdSlot slot = (BaseAdSlot) target;
                slot.timeoutTask = null;
                if (slot.isLoading()) {
                    slot.onLoadResult(ActivityFinishSignal.create(-1, "load timeout", null));
                }
                return;
            }
        }
    }
}
