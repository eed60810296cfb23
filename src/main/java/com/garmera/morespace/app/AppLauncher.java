/*
 * Decides, when a launch is requested, whether to put an ad slot, a rewarded-ad prompt or nothing
 * in front of it, and logs each decision as an analytics event. showLauncher creates a
 * LaunchSession around a preview dialog and queues a LaunchRunnable on the shared executor. launch
 * works through skip checks, a persisted launch counter and a wrapping cooldown counter, then
 * either dispatches the session, calls launchRequired for an ad slot, or calls showRewardedPrompt.
 * launchRequired optionally reserves a SlotQueue slot, then checks consent, readiness, scheduling
 * and expiry; each failed check logs, releases the reservation and listener, and dispatches.
 * showBlockedDialog separately shows a process-limit dialog, tracked in the singleton's dialog
 * field.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import np.NPFog;

/**
 * Stateless apart from the dialog field, so all callers share INSTANCE and the static stores it
 * reads and writes (LaunchTracker, CounterStore, SlotQueue, AdConsentUtil).
 */
public final class AppLauncher {

    public static final AppLauncher INSTANCE = new AppLauncher();

    /**
     * Holds the limit dialog most recently built by showBlockedDialog; it is read there to avoid
     * stacking a second dialog over one that is still showing.
     */
    public BaseDialog dialog;
    /**
     * Read from AppTask.instance when INSTANCE is created; every path that ends a launch passes
     * this same executor to session.dispatch.
     */
    public final ExecutorService launchTask = AppTask.instance.executor;

    /**
     * Builds one Bundle per call from the session id, a fixed value, the phase arguments and the
     * current locale, and sends it under LaunchEvents.EVENT_NAME through AnalyticsHub.
     */
    public static void logEvent(LaunchSession session, String param, String gatePhase, String gateDetail) {
        String label = session.id;
        String eventName = LaunchEvents.EVENT_NAME;
        Bundle gate = new Bundle();
        gate.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), label);
        gate.putString(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        gate.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), param);
        gate.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), gatePhase);
        // A null detail leaves the key out of the bundle instead of storing a null string.
        if (gateDetail != null) {
            gate.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), gateDetail);
        }
        gate.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), LocaleProvider.getLocale());
        AnalyticsHub.getInstance().logger.logEvent(LaunchEvents.EVENT_NAME, gate);
    }

    /**
     * Records why a slot was not shown. For the secondary slot it first sends a separate event
     * with AdConsentUtil cooldown, cache age, freshness and loading state, then the launch event.
     * For any other slot it saves the reason through LaunchTracker.saveId before logging.
     */
    public static void trackEvent(LaunchSession session, BaseAdSlot ad, String detailGateReason) {
        if (ad == AdRegistry.getSecondaryAd()) {
            AdConsentUtil consent = AdConsentUtil.INSTANCE;
            StringDecoder.decode(new byte[] {}, new byte[] {});
            consent.getClass();
            BaseAdSlot pool = AdRegistry.getSecondaryAd();
            Bundle cal = new Bundle();
            cal.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), AdConsentUtil.TAG);
            cal.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), AdConsentUtil.PLACEMENT);
            cal.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), detailGateReason);
            cal.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            cal.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), AdConsentUtil.getRemainingCooldownSeconds());
            cal.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), pool.getCacheAgeSeconds());
            cal.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), AdConsentUtil.hasFreshAd());
            cal.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), AdRegistry.getSecondaryAd().isLoading());
            cal.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), LocaleProvider.getLocale());
            AnalyticsHub.getInstance().logger.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), cal);
            logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), detailGateReason);
        } else {
            LaunchTracker.saveId(detailGateReason);
            logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), detailGateReason);
        }
    }

    /**
     * Shows the session's preview dialog first, then applies checks in order, so an earlier match
     * wins: device skip, pro status, then the counters. Every branch ends in session.dispatch,
     * launchRequired or showRewardedPrompt.
     */
    public final void launch(LaunchSession session, LifecycleOwner lifecycleOwner) {
        session.dialog.show();
        // On the device-skip path both ad slots are reset before dispatching, so no cached ad
        // outlives the skip.
        if (DeviceInfo.shouldSkipCheck()) {
            AdRegistry.getPrimaryAd().reset();
            AdRegistry.getSecondaryAd().reset();
            session.dispatch(launchTask);
            return;
        }
        if (ByteEquals.isPro()) {
            session.dispatch(launchTask);
            return;
        }
        // The deadline uses elapsedRealtime, which counts time since boot and is unaffected by
        // wall-clock changes; here it is set 600000 ms (ten minutes) ahead before a preload is
        // attempted.
        if (SharedPrefsUtil.isDebugMode() && SharedPrefsUtil.isNotificationsEnabled()) {
            AdConsentUtil.timing.getClass();
            AdConsentUtil.timing.deadline = SystemClock.elapsedRealtime() + 600000L;
            AdConsentUtil.tryPreload();
        }
        logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        LaunchTracker tracker = LaunchTracker.INSTANCE;
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Launches are counted only after the tutorial is seen. Example: stored count 2 and
        // getRetryCount 3, so saveCount(3) runs and the re-read 3 passes the >= test, moving on to
        // the cooldown counter; with a stored count of 1 it would fall through to the plain
        // dispatch at the end.
        if (SharedPrefsUtil.isTutorialSeen()) {
            LaunchTracker.INSTANCE.getClass();
            Lazy holder = LaunchTracker.prefsHolder;
            SharedPreferences prefs = (SharedPreferences) holder.getValue();
            String key = LaunchTracker.countKey;
            int count = prefs.getInt(key, 0);
            LaunchTracker.saveCount(count + 1);
            // The comparison re-reads the key through the same Lazy holder after saveCount, not
            // the local count + 1.
            if (((SharedPreferences) holder.getValue()).getInt(key, 0) >= SharedPrefsUtil.getRetryCount()) {
                CounterStore counterStore = CounterStore.INSTANCE;
                boolean isCooldownActive;
                // The stored counter wraps back to 0 once it reaches the configured limit.
                synchronized (CounterStore.class) {
                    int limit = AdConfigProvider.getConfig().limit;
                    CounterStore.INSTANCE.getClass();
                    SharedPreferences counterPrefs = CounterStore.getPreferences();
                    String counterKey = CounterStore.countKey;
                    int total = counterPrefs.getInt(counterKey, 0) + 1;
                    isCooldownActive = total >= limit;
                    SharedPreferences writePrefs = CounterStore.getPreferences();
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                    writePrefs.getClass();
                    SharedPreferences.Editor editor = writePrefs.edit();
                    editor.putInt(counterKey, isCooldownActive ? 0 : total);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the next read in this process already sees the new value.
                    editor.apply();
                }
                if (isCooldownActive) {
                    if (SharedPrefsUtil.isDebugMode() && SharedPrefsUtil.isNotificationsEnabled()) {
                        AdConsentUtil.tryPreload();
                    }
                    // The host activity is found from the preview dialog's context; a null pending
                    // id means nothing is holding the launch, so the primary slot is tried with
                    // alreadyServed true, which lets launchRequired fall back to the rewarded
                    // prompt.
                    BaseActivity host = (BaseActivity) Navigator.findActivity(session.dialog.getContext());
                    String pendingGateReason = LaunchTracker.getPendingId(host);
                    if (pendingGateReason == null) {
                        launchRequired(session, AdRegistry.getPrimaryAd(), lifecycleOwner, null, false, true);
                        return;
                    }
                    // This branch waits for the primary slot only when the pending reason matches
                    // one specific value, the flag (default true) is set and a positive delay is
                    // configured; otherwise control drops to the generic handling below.
                    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(pendingGateReason)) {
                        SharedPrefsUtil prefsUtil = SharedPrefsUtil.INSTANCE;
                        String flagKey = StringDecoder.decode(new byte[] {}, new byte[] {});
                        prefsUtil.getClass();
                        if (SharedPrefsUtil.getBoolean(flagKey, true) && SharedPrefsUtil.getDelayMillis() > 0L) {
                            LaunchTracker.saveId(pendingGateReason);
                            logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                            BaseAdSlot primary = AdRegistry.getPrimaryAd();
                            BaseActivity currentActivity = (BaseActivity) Navigator.findActivity(session.dialog.getContext());
                            // The pending id is read a second time after saveId; if it has become
                            // a different non-null reason, that reason is logged and the launch
                            // goes ahead without an ad.
                            String pendingReason = LaunchTracker.getPendingId(currentActivity);
                            if (pendingReason != null && !StringDecoder.decode(new byte[] {}, new byte[] {}).equals(pendingReason)) {
                                LaunchTracker.saveId(pendingReason);
                                logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), pendingReason);
                                session.dispatch(launchTask);
                                return;
                            }
                            // A primary ad that is loaded but older than the fetch interval is
                            // discarded, and the rewarded prompt is offered in its place.
                            if (primary.isReady() && primary.isExpired(CommonUtils.getFetchIntervalMillis())) {
                                LaunchTracker.saveId(StringDecoder.decode(new byte[] {}, new byte[] {}));
                                logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                                primary.reset();
                                LaunchTracker.clear();
                                showRewardedPrompt(session, lifecycleOwner);
                                return;
                            }
                            // NetworkMonitor is attached with observeForever, which is not bound
                            // to any lifecycle, once per slot; the WeakHashMap entry marks the
                            // slot as registered and lets the entry go when the slot is garbage
                            // collected.
                            NetworkMonitor network = NetworkMonitor.INSTANCE;
                            WeakHashMap registered = network.cache;
                            if (!registered.containsKey(primary)) {
                                primary.loadQueue.observeForever(network);
                                registered.put(primary, NetworkMonitor.DEFAULT_VALUE);
                            }
                            long delayMillis = SharedPrefsUtil.getDelayMillis();
                            RewardedSettingsCallback callback = new RewardedSettingsCallback(lifecycleOwner, primary, session, this);
                            // If the primary slot is already ready and a launch is pending, the
                            // callback runs at once with TRUE; otherwise the tracker is cleared
                            // and StatusCallback watches loadQueue for as long as lifecycleOwner
                            // is active, carrying delayMillis.
                            if (primary.isReady() && LaunchTracker.hasPendingLaunch()) {
                                callback.onChanged(Boolean.TRUE);
                                return;
                            }
                            LaunchTracker.clear();
                            primary.loadQueue.observe(lifecycleOwner, new StatusCallback(delayMillis, primary, callback));
                            return;
                        }
                    }
                    // Generic handling for a pending reason: it is saved, logged and cleared, and
                    // only the one matching reason leads to the rewarded prompt; every other
                    // reason dispatches directly.
                    LaunchTracker.saveId(pendingGateReason);
                    logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), pendingGateReason);
                    LaunchTracker.clear();
                    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(pendingGateReason)) {
                        showRewardedPrompt(session, lifecycleOwner);
                    } else {
                        session.dispatch(launchTask);
                    }
                    return;
                }
            }
        }
        // Reached when the tutorial is unseen, the retry count is not yet met, or the cooldown
        // counter has not reached its limit. The getPendingId result is discarded, and the tracker
        // is cleared before dispatch.
        BaseActivity host2 = (BaseActivity) Navigator.findActivity(session.dialog.getContext());
        LaunchTracker.getPendingId(host2);
        LaunchTracker.saveId(StringDecoder.decode(new byte[] {}, new byte[] {}));
        logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (SharedPrefsUtil.isDebugMode() && SharedPrefsUtil.isNotificationsEnabled()) {
            AdConsentUtil.tryPreload();
        }
        LaunchTracker.clear();
        session.dispatch(launchTask);
    }

    /**
     * Returns the session at once while the LaunchRunnable runs later on the executor. The
     * activity found from context is cast to LifecycleOwner, so a context whose activity does not
     * implement it throws ClassCastException here.
     */
    public final LaunchSession showLauncher(Context context, String id, int resultCode) {
        LaunchPreviewDialog preview = new LaunchPreviewDialog(context, R.style.Theme_App);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) Navigator.findActivity(context);
        LaunchSession session = new LaunchSession(lifecycleOwner, preview, id, resultCode);
        // The preview dialog and the session each hold a reference to the other, so either can
        // reach the other state.
        preview.pendingState = session;
        LaunchRunnable runnable = new LaunchRunnable(this, id, resultCode, session, lifecycleOwner, context);
        launchTask.execute(runnable);
        return session;
    }

    /**
     * skipDebugCheck true asks for a SlotQueue reservation first; alreadyServed true lets a failed
     * primary slot fall back to the rewarded prompt. reservedDecrement, when not null, is removed
     * from the slot on every early exit.
     */
    public final void launchRequired(LaunchSession session, BaseAdSlot ad, LifecycleOwner lifecycleOwner, ToastResultCallback reservedDecrement, boolean skipDebugCheck, boolean alreadyServed) {
        boolean reserved = false;
        if (skipDebugCheck) {
            SlotTracker tracker = SlotTracker.INSTANCE;
            long now = System.currentTimeMillis();
            ArrayDeque slots = SlotQueue.queue;
            // tryReserve runs under the SlotQueue class lock, and lastAd and lastSlot are set only
            // on success, so they name the most recent successful reservation.
            synchronized (SlotQueue.class) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                ad.getClass();
                StringDecoder.decode(new byte[] {}, new byte[] {});
                tracker.getClass();
                if (SlotQueue.tryReserve(ad, tracker, now)) {
                    SlotQueue.lastAd = ad;
                    SlotQueue.lastSlot = tracker;
                    reserved = true;
                }
            }
            // With no reservation the launch is not blocked: the reason is logged and the session
            // is dispatched without an ad.
            if (!reserved) {
                trackEvent(session, ad, StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (reservedDecrement != null) {
                    ad.removeListener(reservedDecrement);
                }
                session.dispatch(launchTask);
                return;
            }
        }
        if (ad == AdRegistry.getSecondaryAd()) {
            BaseActivity currentActivity = (BaseActivity) Navigator.findActivity(session.dialog.getContext());
            AdConsentUtil consent = AdConsentUtil.INSTANCE;
            BaseAdSlot pool = AdRegistry.getSecondaryAd();
            String consentGateReason = AdConsentUtil.getBlockReason(currentActivity);
            AdConsentUtil.INSTANCE.getClass();
            AdConsentUtil.reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), pool);
            if (consentGateReason == null || !CollectionsKt.listOf(new String[] {}).contains(consentGateReason)) {
                AdConsentUtil.reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), pool);
            }
            if (consentGateReason == null || !CollectionsKt.listOf(new String[] {}).contains(consentGateReason)) {
                AdConsentUtil.reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), pool);
            }
            if (consentGateReason == null) {
                AdConsentUtil.reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), pool);
            }
            // A consent block ends the attempt. record is passed false only for a reservation
            // taken in this call, because reserved stays false when skipDebugCheck was false.
            if (consentGateReason != null) {
                trackEvent(session, ad, consentGateReason);
                if (reserved) {
                    SlotQueue.record(ad, System.currentTimeMillis(), false);
                }
                if (reservedDecrement != null) {
                    ad.removeListener(reservedDecrement);
                }
                session.dispatch(launchTask);
                return;
            }
        }
        // A slot that is not loaded: the secondary slot starts another preload, the primary slot
        // clears the tracker, and a primary slot with alreadyServed falls back to the rewarded
        // prompt.
        if (!ad.isReady()) {
            trackEvent(session, ad, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (reserved) {
                SlotQueue.record(ad, System.currentTimeMillis(), false);
            }
            if (reservedDecrement != null) {
                ad.removeListener(reservedDecrement);
            }
            if (ad == AdRegistry.getSecondaryAd()) {
                AdConsentUtil.tryPreload();
            } else {
                LaunchTracker.clear();
            }
            if (alreadyServed && ad == AdRegistry.getPrimaryAd()) {
                showRewardedPrompt(session, lifecycleOwner);
            } else {
                session.dispatch(launchTask);
            }
            return;
        }
        // Chooses one of two gate keys by slot; the key decides below whether the consent block
        // reason or the LaunchTracker pending id is checked, and is later passed to TaskScheduler.
        String secondaryGate = ad == AdRegistry.getSecondaryAd() ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {});
        BaseActivity gateHost = (BaseActivity) Navigator.findActivity(session.dialog.getContext());
        String secondaryCheck;
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(secondaryGate)) {
            secondaryCheck = AdConsentUtil.getBlockReason(gateHost);
        } else {
            secondaryCheck = LaunchTracker.getPendingId(gateHost);
        }
        if (secondaryCheck != null) {
            trackEvent(session, ad, secondaryCheck);
            if (reserved) {
                SlotQueue.record(ad, System.currentTimeMillis(), false);
            }
            if (reservedDecrement != null) {
                ad.removeListener(reservedDecrement);
            }
            // A primary-slot rejection leads to the rewarded prompt only when alreadyServed is set
            // and the reason equals one specific value; any other reason dispatches.
            if (alreadyServed && ad == AdRegistry.getPrimaryAd() && StringDecoder.decode(new byte[] {}, new byte[] {}).equals(secondaryCheck)) {
                showRewardedPrompt(session, lifecycleOwner);
            } else {
                session.dispatch(launchTask);
            }
            return;
        }
        // The gate key must still be scheduled in TaskScheduler; if it is not, the ad is skipped
        // even though it is loaded.
        if (!TaskScheduler.isScheduled(secondaryGate)) {
            trackEvent(session, ad, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (reserved) {
                SlotQueue.record(ad, System.currentTimeMillis(), false);
            }
            if (reservedDecrement != null) {
                ad.removeListener(reservedDecrement);
            }
            session.dispatch(launchTask);
            return;
        }
        // Expiry uses the fetch interval for the primary slot and the retry interval for the
        // secondary slot; in both cases the ad is reset and the scheduled gate is cancelled before
        // dispatch.
        if (ad == AdRegistry.getPrimaryAd() && ad.isReady() && ad.isExpired(CommonUtils.getFetchIntervalMillis())) {
            trackEvent(session, ad, StringDecoder.decode(new byte[] {}, new byte[] {}));
            ad.reset();
            if (reservedDecrement != null) {
                ad.removeListener(reservedDecrement);
            }
            LaunchTracker.clear();
            if (reserved) {
                SlotQueue.record(ad, System.currentTimeMillis(), false);
            }
            TaskScheduler.cancel(secondaryGate);
            session.dispatch(launchTask);
            return;
        }
        if (ad == AdRegistry.getSecondaryAd() && ad.isReady() && ad.isExpired(CommonUtils.getRetryIntervalMillis())) {
            trackEvent(session, ad, StringDecoder.decode(new byte[] {}, new byte[] {}));
            ad.reset();
            if (reservedDecrement != null) {
                ad.removeListener(reservedDecrement);
            }
            AdConsentUtil.tryPreload();
            if (reserved) {
                SlotQueue.record(ad, System.currentTimeMillis(), false);
            }
            TaskScheduler.cancel(secondaryGate);
            session.dispatch(launchTask);
            return;
        }
        // Same one-time NetworkMonitor registration as in launch, here for whichever slot is being
        // shown.
        NetworkMonitor network = NetworkMonitor.INSTANCE;
        WeakHashMap registered = network.cache;
        if (!registered.containsKey(ad)) {
            ad.loadQueue.observeForever(network);
            registered.put(ad, NetworkMonitor.DEFAULT_VALUE);
        }
        // LaunchCallback gets the reserved flag, the listener and the gate key so that it can
        // finish the reservation and scheduling bookkeeping after show reports back.
        LaunchCallback launchCallback = new LaunchCallback(this, reservedDecrement, ad, secondaryGate, reserved, session);
        // The ad is attached to the preview dialog's window decor view, not the activity's, so it
        // appears above the preview.
        ad.show(session.dialog.getWindow().getDecorView(), gateHost, 1500L, lifecycleOwner, launchCallback);
    }

    /**
     * A cancelled session returns without dispatching, so nothing further runs for it.
     */
    public final void showRewardedPrompt(LaunchSession session, LifecycleOwner lifecycleOwner) {
        if (session.isCancelled()) {
            return;
        }
        // Both the debug flag and the notifications flag must be set; otherwise the logged reason
        // records which flag state applied, and the launch proceeds.
        boolean promptWorthy = SharedPrefsUtil.isDebugMode()
                && SharedPrefsUtil.isNotificationsEnabled();
        if (!promptWorthy) {
            String flavorKey = SharedPrefsUtil.isDebugMode()
                    ? StringDecoder.decode(new byte[] {}, new byte[] {})
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
            logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), flavorKey);
            session.dispatch(launchTask);
            return;
        }
        BaseActivity activity = (BaseActivity) Navigator.findActivity(session.dialog.getContext());
        BaseAdSlot ad = AdRegistry.getSecondaryAd();
        String skipReason;
        // The first matching skip reason wins: lifecycle below STARTED, then pro, device skip,
        // inactive CounterStore, a consent block, and finally a failed slot reservation.
        // tryReserve is called only when no earlier reason was found.
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            if (ByteEquals.isPro()) {
                skipReason = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (DeviceInfo.shouldSkipCheck()) {
                skipReason = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (!CounterStore.isActive()) {
                skipReason = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                skipReason = AdConsentUtil.getBlockReason(activity);
                if (skipReason == null && !SlotQueue.tryReserve(ad, SlotTracker.INSTANCE, System.currentTimeMillis())) {
                    skipReason = StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            }
        } else {
            skipReason = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        // Any skip reason still triggers a secondary preload, so an ad may be ready for a later
        // launch.
        if (skipReason != null) {
            logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), skipReason);
            AdConsentUtil.tryPreload();
            session.dispatch(launchTask);
            return;
        }
        // Title and message come from AdConfigProvider when set, and otherwise from resources; the
        // fallback message is formatted with config.count.
        Context context = session.dialog.getContext();
        AppConfig config = AdConfigProvider.getConfig();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        String promptTitle = config.title;
        builder.setTitle(promptTitle == null ? context.getString(NPFog.decode(2144586205)) : promptTitle);
        String promptBody = config.message;
        if (promptBody == null) {
            Object[] formatArgs = {config.count};
            promptBody = context.getString(NPFog.decode(2144586179), formatArgs);
        }
        builder.setMessage(promptBody);
        // Watch goes to RewardedWatchListener and skip goes to ClearStorageListener;
        // setCancelable(false) means back press or an outside tap cannot dismiss the prompt, so
        // the session continues only through one of the two buttons.
        RewardedWatchListener watchListener = new RewardedWatchListener(lifecycleOwner, ad, session, this);
        CharSequence watchLabel = context.getText(R.string.rewarded_launch_ad_watch);
        builder.setPositiveButton(watchLabel, watchListener);
        ClearStorageListener skipHook = new ClearStorageListener(this, session, lifecycleOwner, (byte) 1);
        CharSequence skipLabel = context.getText(R.string.rewarded_launch_ad_skip);
        builder.setNegativeButton(skipLabel, skipHook);
        builder.setCancelable(false);
        builder.show();
        // The shown event is logged after builder.show returns, with no detail key.
        logEvent(session, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), null);
    }

    /**
     * Each early exit sends ActivityFinishSignal.create(-1, null, null) to a non-null session, so
     * a caller waiting on it gets a result even when no dialog appears.
     */
    public final void showBlockedDialog(Context context, LifecycleOwner lifecycleOwner, LaunchSession activeSession) {
        Activity activity = Navigator.findActivity(context);
        // Checks, in order, a missing activity, a finishing or destroyed activity, and a lifecycle
        // below STARTED; any one of these prevents showing the dialog.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
            if (activeSession != null) {
                activeSession.setValue(ActivityFinishSignal.create(-1, null, null));
            }
            return;
        }
        BaseDialog current = this.dialog;
        // Only one limit dialog is shown at a time; a second request while one is showing is
        // answered with the same -1 signal.
        if (current != null && current.isShowing()) {
            if (activeSession != null) {
                activeSession.setValue(ActivityFinishSignal.create(-1, null, null));
            }
            return;
        }
        // DeviceInfo.getBoostLevel is used as the limit; zero or below means no limit to report,
        // and the positive value is formatted into the body text.
        int limit = DeviceInfo.getBoostLevel();
        if (limit <= 0) {
            if (activeSession != null) {
                activeSession.setValue(ActivityFinishSignal.create(-1, null, null));
            }
            return;
        }
        PromoDialogBinding binding = PromoDialogBinding.inflate(activity.getLayoutInflater());
        View closeButton = (ImageButton) binding.closeButton;
        TextView skipButton = (TextView) binding.skipButton;
        MaterialButton subscribeButton = (MaterialButton) binding.subscribeButton;
        BaseDialog customDialog = new BaseDialog(activity);
        customDialog.setContentView((ScrollView) binding.root);
        ((TextView) binding.title).setText(R.string.process_limit_title);
        ((TextView) binding.subtitle).setText(R.string.subscription_premium_label);
        TextView bodyText = (TextView) binding.body;
        String bodyTemplate = activity.getString(NPFog.decode(2144586035), limit);
        bodyText.setText(bodyTemplate);
        ((LinearLayout) binding.selector).setVisibility(View.GONE);
        subscribeButton.setText(R.string.process_limit_subscribe);
        // With a waiting session the skip button offers to replace and continue; without one it
        // simply reads as not now.
        int buttonTextRes = activeSession == null ? R.string.process_limit_not_now : R.string.process_limit_replace_continue;
        skipButton.setText(buttonTextRes);
        String closeDescription = activity.getString(R.string.process_limit_not_now);
        closeButton.setContentDescription(closeDescription);
        closeButton.setOnClickListener(new DialogDismissListener(customDialog, (byte) 5));
        // BackupClickListener receives the session, dialog, context and owner; the close button
        // only gets a DialogDismissListener.
        skipButton.setOnClickListener(new BackupClickListener(this, activeSession, customDialog, context, lifecycleOwner));
        subscribeButton.setOnClickListener(new DispatchingClickListener(customDialog, activity, (byte) 6));
        DialogLifecycleObserver lifecycleObserver = new DialogLifecycleObserver(customDialog, (byte) 1);
        // DismissCallback receives the lifecycle observer, the dialog and the session, so the
        // owner's observer and the session can be handled when the dialog closes.
        DismissCallback dismissCallback = new DismissCallback(this, lifecycleOwner, lifecycleObserver, customDialog, activeSession);
        customDialog.setOnDismissListener(dismissCallback);
        // The field is assigned before show, so a second call made while this one is still setting
        // up already sees this dialog.
        this.dialog = customDialog;
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        customDialog.show();
        // The lookup runs after show because the dialog's views are available only once it has
        // been shown; the view is given a transparent background when it is found.
        View frameLayout = customDialog.findViewById(NPFog.decode(2143996855));
        if (frameLayout != null) {
            frameLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
