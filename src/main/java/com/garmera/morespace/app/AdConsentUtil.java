/*
 * Decides whether a secondary ad may be preloaded or shown, and logs ad events with the current
 * cooldown and readiness. tryPreload passes through feature, notification, pro, country and
 * timing-window gates, then starts a load on the secondary slot only when the shared throttle
 * allows it. getBlockReason runs the show-time checks in a fixed order and returns the first
 * failing reason, or null. The cooldown is measured from a time stored in lazily created shared
 * preferences; getRemainingCooldownSeconds and hasFreshAd feed both getBlockReason and
 * reportEvent.
 */
package com.garmera.morespace.app;

import android.content.SharedPreferences;
import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdConsentUtil {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_LAST_CONSENT_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final AdConsentUtil INSTANCE = new AdConsentUtil();
    /**
     * A load is started only when tryAcquire on this shared throttle returns true.
     */
    public static final LoadThrottle lock = new LoadThrottle();
    public static final TimingWindow timing = new TimingWindow();

    /**
     * Built on the first getValue through the supplier set up below, then read as
     * SharedPreferences for the last consent time.
     */
    public static final Lazy prefs;

    static {
        DispatchSupplier prefsSupplier = new DispatchSupplier((byte) 8);
        prefs = LazyKt.lazy(prefsSupplier);
    }

    public static final void tryPreload() {
        if (!AdsModule.INSTANCE.enabled || !SharedPrefsUtil.isNotificationsEnabled()) {
        } else if (ByteEquals.isPro() || CommonUtils.isCountryBlocked()) {
        } else {
            // elapsedRealtime keeps this check independent of wall-clock changes. The deadline
            // must be positive and not yet passed: with deadline 5000, now 4000 continues and now
            // 6000 returns.
            long now = SystemClock.elapsedRealtime();
            TimingWindow timing2 = timing;
            long deadline = timing2.deadline;
            boolean timingValid = deadline > 0 && now <= deadline;
            if (!timingValid) {
                return;
            }
            BaseAdSlot slot = AdRegistry.getSecondaryAd();
            boolean isValid = true;
            // Nothing is done while the slot is still loading.
            if (!slot.isLoading()) {
                boolean retval = slot.isReady();
                if (retval) {
                    // A ready ad is only replaced once it has expired.
                    if (!slot.isExpired(CommonUtils.getRetryIntervalMillis())) {
                        isValid = false;
                    }
                    if (!isValid) {
                        return;
                    }
                    // An expired ready ad is reset before the new load starts.
                    slot.reset();
                }
                if (lock.tryAcquire()) {
                    slot.startLoad();
                    CallbackQueue cb = slot.loadQueue;
                    // The completion callback is registered on the slot's load queue only after
                    // startLoad.
                    cb.observeForever(new CallbackAdapter(new DispatchFunction((byte) 12), 0));
                }
            }
        }
    }

    /**
     * The first failing check decides the reason, in this order: notifications, activity state,
     * busy flag, cooldown, then ad freshness. Null means nothing blocks showing.
     */
    public static final String getBlockReason(BaseActivity activity) {
        if (!SharedPrefsUtil.isNotificationsEnabled()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ByteValidator.isBusy()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (getRemainingCooldownSeconds() > 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!hasFreshAd()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return null;
        }
    }

    // Remaining cooldown since the stored time, rounded up to whole seconds.
    public static long getRemainingCooldownSeconds() {
        // The limit defaults to 120 seconds, and a negative limit counts as zero. With limit 120
        // and a stored time 30500 ms ago: 120000 - 30500 = 89500 ms, which rounds up to 90. A
        // missing stored time reads as 0, so the remaining time goes negative, is clamped, and the
        // result is 0.
        long limit = SharedPrefsUtil.getLong(120L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long remaining = (limit < 0L ? 0L : limit) * 1000L
                - (System.currentTimeMillis() - ((SharedPreferences) prefs.getValue()).getLong(KEY_LAST_CONSENT_TIME, 0L));
        return ((remaining >= 0L ? remaining : 0L) + 999L) / 1000L;
    }

    public static final boolean hasFreshAd() {
        BaseAdSlot pair = AdRegistry.getSecondaryAd();
        // Fresh means notifications are on, the secondary slot is ready, and its ad is not older
        // than the retry interval.
        return SharedPrefsUtil.isNotificationsEnabled() && pair.isReady() && !pair.isExpired(CommonUtils.getRetryIntervalMillis());
    }

    /**
     * Reads the cooldown and freshness first, then logs them together with the secondary slot's
     * loading state.
     */
    public static void reportEvent(String str, BaseAdSlot slot) {
        long remaining = getRemainingCooldownSeconds();
        boolean ready = hasFreshAd();
        AdEventLogger.log(TAG, PLACEMENT, str, slot, 0, 0, remaining, ready, AdRegistry.getSecondaryAd().isLoading());
    }
}
