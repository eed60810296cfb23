package com.garmera.morespace.app;

// Work posted to the main thread, by kind: 20, 22, 24 and 27 hand a slot its loaded interstitial,
// app-open, rewarded interstitial or rewarded ad; 21, 23, 25 and 26 tell it the load failed. Made with the flag,
// kind 25 hands sign-in callbacks their response. Kind 1 tells a URL request's callback that it succeeded.
public final class DispatchTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;
    public final boolean flag;

    public DispatchTask(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = false;
    }

    public DispatchTask(Object owner, Object value, byte kind, boolean unused) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = true;
    }

    // the slot behind an ad load callback
    public final BaseAdSlot slot() {
        return (BaseAdSlot) (owner instanceof DelegateHolder ? ((DelegateHolder) owner).delegate : ((AdLoadCallbackA) owner).delegate);
    }

    @Override
    public final void run() {
        if (flag) {
            ((SignInCallbacks) owner).onSignInComplete((SignInResponseParcel) value);
            return;
        }
        switch (kind) {
            case 1: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) owner;
                dispatcher.callback.onSucceeded(dispatcher.request, ((ResponseDetails) value).info);
                return;
            }
            case 20:
                slot().onLoadResult(ActivityFinishSignal.success(new LoadedInterstitialAd((ads_mobile_sdk.yu) value)));
                return;
            case 22:
                slot().onLoadResult(ActivityFinishSignal.success(new LoadedAppOpenAd((ads_mobile_sdk.yu) value)));
                return;
            case 24:
                slot().onLoadResult(ActivityFinishSignal.success(new LoadedRewardedInterstitialAd((ads_mobile_sdk.yu) value)));
                return;
            case 27:
                slot().onLoadResult(ActivityFinishSignal.success(new LoadedRewardedAd((ads_mobile_sdk.yu) value)));
                return;
            case 21:
            case 23:
            case 25:
            case 26:
                slot().onLoadResult(ActivityFinishSignal.create(-1, ((AdLoadError) value).message, null));
                return;
            default:
                return;
        }
    }
}
