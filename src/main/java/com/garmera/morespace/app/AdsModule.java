package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.WeakHashMap;

// The app's ads: whether they are on, whether the ads SDK is ready (readyState), and the ad configuration as it
// loads (configState). Told when the SDK has initialized: then the launch's ad slots load. Ads are off while VIP
// time, which the VIP redeem's rewarded ad grants, lasts.
public final class AdsModule implements SetupListener {
    public static final AdsModule INSTANCE = new AdsModule();
    public boolean enabled = true;
    public final MutableLiveData readyState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData configState = new MutableLiveData();
    // the slots whose failed loads are retried (DispatchFunction 0 and 5)
    public final WeakHashMap retried = new WeakHashMap();
    // the VIP time that one rewarded ad of the VIP redeem grants
    public static final long VIP_MILLIS = 24 * 60 * 60 * 1000L;
    public static final String KEY_VIP_UNTIL = "vip_until";

    public final boolean isReady() {
        return Boolean.TRUE.equals(readyState.getValue());
    }

    @Override
    public final void onInitializationComplete() {
        MainThreads.handler.post(() -> {
            updateEnabled();
            readyState.setValue(Boolean.TRUE);
            if (AdsEligibility.canShowAds()) {
                preload(AdRegistry.getPrimaryAd(), (byte) 0);
                preload(AdRegistry.getSecondaryAd(), (byte) 5);
                AdRegistry.getAppOpenAd().startLoad();
            }
        });
    }

    // Loads the slot now, and again after each failed load, with backoff.
    public final void preload(BaseAdSlot slot, byte retryKind) {
        if (retried.put(slot, Boolean.TRUE) == null) {
            slot.loadQueue.observeForever(new CallbackAdapter(new DispatchFunction(retryKind)));
        }
        slot.startLoad();
    }

    // The user came back to the app: the app-open ad shows if one is loaded, and the next one loads after it.
    public final void onReturn(Activity activity) {
        BaseAdSlot slot = AdRegistry.getAppOpenAd();
        if (!isReady() || !AdsEligibility.canShowAds() || !(activity instanceof LifecycleOwner)) {
            return;
        }
        if (!slot.isReady()) {
            slot.startLoad();
            return;
        }
        slot.show(activity.getWindow().getDecorView(), activity, 0L, (LifecycleOwner) activity, value -> {
            if (value != null && !slot.isLoading() && !slot.isReady()) {
                slot.startLoad();
            }
        });
    }

    public final SharedPreferences prefs() {
        return AppContext.instance.context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    public final void grantVip() {
        prefs().edit().putLong(KEY_VIP_UNTIL, System.currentTimeMillis() + VIP_MILLIS).apply();
        updateEnabled();
        // the screens that show ads look again
        readyState.setValue(readyState.getValue());
    }

    // Ads are on unless VIP time lasts; they come back on when it runs out.
    public final void updateEnabled() {
        long left = prefs().getLong(KEY_VIP_UNTIL, 0L) - System.currentTimeMillis();
        enabled = left <= 0;
        if (left > 0) {
            MainThreads.handler.postDelayed(this::updateEnabled, left);
        }
    }
}
