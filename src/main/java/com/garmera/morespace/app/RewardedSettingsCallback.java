/*
 * A LiveData observer with two behaviours, chosen by kind, which is fixed by the constructor used.
 * Kind 0 handles a finish signal for the rewarded setting on a settings screen: it detaches the
 * listener, refreshes the views, may track an event, and shows a toast when the signal failed and
 * the holder is not enabled. Kind 1 handles a yes/no answer from a launch dialog. It logs the
 * answer and records an id in LaunchTracker, then dispatches the launch task, shows the rewarded
 * prompt, or shows an ad over the dialog. The four Object fields change type per kind, so
 * onChanged's casts must match the constructor.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.ExecutorService;

public final class RewardedSettingsCallback implements Observer {
    /**
     * 0 marks the settings-screen constructor and 1 the launch-dialog one; any value other than 0
     * takes the launch branch.
     */
    public final byte kind;
    public final Object settingsHolder;
    public final Object dialogTarget;
    public final Object callbackState;
    public final BaseAdSlot adManager;

    public RewardedSettingsCallback(LifecycleOwner showCallback, BaseAdSlot baseAdSlot, LaunchSession dialogHost, AppLauncher appLauncher) {
        this.kind = (byte) 1;
        this.settingsHolder = appLauncher;
        this.dialogTarget = dialogHost;
        this.callbackState = showCallback;
        this.adManager = baseAdSlot;
    }

    public RewardedSettingsCallback(BaseAdSlot baseAdSlot, AdListener rewardedAdListener, SettingsFragment settingsScreen, BooleanHolder booleanHolder) {
        this.kind = (byte) 0;
        this.adManager = baseAdSlot;
        this.settingsHolder = rewardedAdListener;
        this.dialogTarget = settingsScreen;
        this.callbackState = booleanHolder;
    }

    @Override
    public final void onChanged(Object value) {
        // Observed values must be ActivityFinishSignal for kind 0 and Boolean for kind 1, or the
        // casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                AdListener listener = (AdListener) this.settingsHolder;
                SettingsFragment screen = (SettingsFragment) this.dialogTarget;
                BooleanHolder rewarded = (BooleanHolder) this.callbackState;
                ActivityFinishSignal signal = (ActivityFinishSignal) value;
                String tag = SettingsFragment.TAG;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // getClass throws NullPointerException for a null signal before any side effect
                // runs.
                signal.getClass();
                // The listener is detached first, whatever the outcome.
                this.adManager.removeListener(listener);
                // Views refresh only when switchView exists, and event tracking is nested inside
                // that check.
                if (screen.switchView != null) {
                    screen.updateViews();
                    if (SettingsFragment.isFeatureEnabled()) {
                        AdUnitConfig unit = AdsConfig.current.rewarded;
                        this.adManager.trackEvent("ad_rewarded", signal, null);
                    }
                }
                // The toast appears only when the signal failed and the holder's enabled flag is
                // false.
                if (signal.isSuccess() || rewarded.enabled) {
                    return;
                }
                AppContext.showToast(screen.getString(R.string.ad_settings_rewarded_unavailable));
                return;
            default:
                AppLauncher launcher = (AppLauncher) this.settingsHolder;
                LaunchSession host = (LaunchSession) this.dialogTarget;
                LifecycleOwner showCallback = (LifecycleOwner) this.callbackState;
                Boolean accepted = (Boolean) value;
                AppLauncher.logEvent(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), accepted.booleanValue() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                Dialog supportDialog = host.dialog;
                if (accepted.booleanValue()) {
                    ExecutorService choiceCallback = launcher.launchTask;
                    // The activity is looked up from the dialog's context to decide whether
                    // anything can still be shown.
                    Activity act = (BaseActivity) Navigator.findActivity(supportDialog.getContext());
                    // When the activity is missing or closing, the id is saved, the event logged
                    // and the tracker cleared, and then the launch task is dispatched without
                    // showing anything.
                    if (act == null || act.isFinishing() || act.isDestroyed()) {
                        LaunchTracker.saveId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLauncher.logEvent(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LaunchTracker.clear();
                        host.dispatch(choiceCallback);
                    } else {
                        // A pending id for this activity decides the path: equal to the
                        // StringDecoder value, it leads to the rewarded prompt, and any other id
                        // is dispatched. The id is saved before clear in every branch.
                        String storedValue = LaunchTracker.getPendingId(act);
                        if (storedValue != null) {
                            LaunchTracker.saveId(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : storedValue);
                            AppLauncher.logEvent(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), storedValue);
                            LaunchTracker.clear();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue)) {
                                launcher.showRewardedPrompt(host, showCallback);
                            } else {
                                host.dispatch(choiceCallback);
                            }
                        } else {
                            String configValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                            // When scheduled, an ad is shown over the dialog's decor view with a
                            // LaunchCallback as its result handler, and nothing is dispatched
                            // here.
                            if (TaskScheduler.isScheduled(configValue)) {
                                View decorView = supportDialog.getWindow().getDecorView();
                                LaunchCallback result = new LaunchCallback(launcher, null, this.adManager, configValue, false, host);
                                this.adManager.show(decorView, act, 0, showCallback, result);
                            } else {
                                LaunchTracker.saveId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AppLauncher.logEvent(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                LaunchTracker.clear();
                                host.dispatch(choiceCallback);
                            }
                        }
                    }
                } else {
                    // On a decline, the same save, log and clear sequence runs, and then the
                    // rewarded prompt is shown instead of the launch.
                    LaunchTracker.saveId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLauncher.logEvent(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LaunchTracker.clear();
                    launcher.showRewardedPrompt(host, showCallback);
                    return;
                }
                return;
        }
    }
}
