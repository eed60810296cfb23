package com.garmera.morespace.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class RewardedSettingsCallback implements Observer {
    public final byte kind;
    public final Object settingsHolder;
    public final Object dialogTarget;
    public final Object callbackState;
    public final BaseAdSlot adManager;

    public RewardedSettingsCallback(ShowCallback showCallback, BaseAdSlot baseAdSlot, DialogHost dialogHost, AppLauncher appLauncher) {
        this.kind = (byte) 1;
        this.settingsHolder = appLauncher;
        this.dialogTarget = dialogHost;
        this.callbackState = showCallback;
        this.adManager = baseAdSlot;
    }

    public RewardedSettingsCallback(BaseAdSlot baseAdSlot, RewardedAdListener rewardedAdListener, SettingsScreen settingsScreen, BooleanHolder booleanHolder) {
        this.kind = (byte) 0;
        this.adManager = baseAdSlot;
        this.settingsHolder = rewardedAdListener;
        this.dialogTarget = settingsScreen;
        this.callbackState = booleanHolder;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                RewardedAdListener listener = (RewardedAdListener) this.settingsHolder;
                SettingsScreen screen = (SettingsScreen) this.dialogTarget;
                BooleanHolder rewarded = (BooleanHolder) this.callbackState;
                ActivityFinishSignal signal = (ActivityFinishSignal) value;
                String tag = SettingsScreen.TAG;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                signal.getClass();
                this.adManager.removeListener(listener);
                if (screen.switchView != null) {
                    screen.updateViews();
                    if (SettingsScreen.isFeatureEnabled()) {
                        AdUnitConfig unit = AdUnits.current.rewarded;
                        AnalyticsHub.getInstance().event(3, unit).send();
                    }
                }
                if (signal.isSuccess() || rewarded.enabled) {
                    return;
                }
                PackageUtils.showMessage(screen.getString(R.string.ad_settings_rewarded_unavailable));
                return;
            default:
                AppLauncher launcher = (AppLauncher) this.settingsHolder;
                DialogHost host = (DialogHost) this.dialogTarget;
                ShowCallback showCallback = (ShowCallback) this.callbackState;
                Boolean accepted = (Boolean) value;
                AppLauncher.report(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), accepted.booleanValue() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                Dialog supportDialog = host.dialog;
                if (accepted.booleanValue()) {
                    ChoiceCallback choiceCallback = launcher.choiceCallback;
                    Activity act = (BaseActivity) Navigator.findActivity(supportDialog.getContext());
                    if (act == null || act.isFinishing() || act.isDestroyed()) {
                        ConsentPrefs.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLauncher.report(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ConsentPrefs.commit();
                        host.complete(choiceCallback);
                    } else {
                        String storedValue = ConsentPrefs.read(act);
                        if (storedValue != null) {
                            ConsentPrefs.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : storedValue);
                            AppLauncher.report(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), storedValue);
                            ConsentPrefs.commit();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedValue)) {
                                launcher.proceed(host, showCallback);
                            } else {
                                host.complete(choiceCallback);
                            }
                        } else {
                            String configValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (ByteValidator.isValid(configValue)) {
                                View decorView = supportDialog.getWindow().getDecorView();
                                ConsentAdCallback result = new ConsentAdCallback(launcher, configValue, host, (byte) 2);
                                this.adManager.showAd(decorView, act, 0, showCallback, result);
                            } else {
                                ConsentPrefs.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AppLauncher.report(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                host.complete(choiceCallback);
                            }
                        }
                    }
                } else {
                    ConsentPrefs.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLauncher.report(host, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ConsentPrefs.commit();
                    launcher.proceed(host, showCallback);
                    return;
                }
                return;
        }
    }
}
