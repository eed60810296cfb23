/*
 * Loads and shows one full-screen ad for an ad unit, with the format chosen by `adType`.
 * `disable()` builds an empty request for the unit id, logs two events and submits a load job to
 * the SDK executor together with a callback that holds this task. `isReady()` reports whether a
 * loaded ad is usable. `performShow()` expects `obj` to be the loaded-ad wrapper that matches
 * `adType`. It resolves a live activity, attaches this task's listener and asks the ad's
 * controller to present. For the two rewarded formats the task also stores itself on the ad's
 * state, and `onUserEarnedReward()` passes the reward on to the slot's listeners.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

import ads_mobile_sdk.bc;
import ads_mobile_sdk.db0;
import ads_mobile_sdk.e71;
import ads_mobile_sdk.gh1;
import ads_mobile_sdk.gj0;
import ads_mobile_sdk.gp2;
import ads_mobile_sdk.gu0;
import ads_mobile_sdk.hb1;
import ads_mobile_sdk.ih0;
import ads_mobile_sdk.io;
import ads_mobile_sdk.jm;
import ads_mobile_sdk.of1;
import ads_mobile_sdk.oo;
import ads_mobile_sdk.qv;
import ads_mobile_sdk.qw2;
import ads_mobile_sdk.rq2;
import ads_mobile_sdk.v80;
import ads_mobile_sdk.vr2;
import ads_mobile_sdk.z2;

import kotlin.jvm.functions.Function2;

/**
 * One task serves one ad unit and one format, and it is both the base slot and the reward listener
 * for that ad.
 */
public final class AdLoadingTask extends BaseAdSlot implements ads_mobile_sdk.ih0.RewardListener {
    /**
     * A single listener bound to this task, created once and attached to every ad this task shows.
     */
    public final AdTaskListener AdTaskListener;
    /**
     * Format selector used by load, readiness and show alike: 0 interstitial, 1 app-open, 2
     * rewarded interstitial, and any other value rewarded.
     */
    public final byte adType;

    /**
     * The listener is built after `adType` is set, so it sees a fully initialised task.
     */
    public AdLoadingTask(AdUnitConfig adUnit, byte adType) {
        super(adUnit);
        this.adType = adType;
        this.AdTaskListener = new AdTaskListener(this);
    }

    /**
     * Starts an asynchronous load rather than showing anything; the result reaches this task only
     * through the callback object created in each branch.
     */
    @Override // com.garmera.morespace.app.AdLoadingBase
    public final void disable() {
        byte type = this.adType;
        AdUnitConfig adUnitConfig = this.adUnit;
        // Each of the four branches repeats the same steps: request, events, callback, executor,
        // provider graph and submit. Only the format, callback class, tag bytes and a few graph
        // inputs differ.
        switch (type) {
            case 0: {
                String adUnitId = adUnitConfig.adUnitId;
                // Throws `NullPointerException` here when the unit has no id, before any event is
                // logged or any job is submitted.
                adUnitId.getClass();
                // The request carries only the unit id; every other collection and the `Bundle`
                // start empty, and the two remaining arguments are null.
                AdRequestConfig adRequestConfig = new AdRequestConfig(adUnitId, new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null);
                // Both events are logged before the job is queued, so they are recorded even if
                // the load later fails.
                trackEvent("ad_request", null, null);
                trackEvent("sdk_load_started", null, null);
                // The callback keeps a reference to this task; the byte differs per branch (6, 8,
                // 7, 9 in switch order).
                AdLoadListener callback = new AdLoadCallbackA(this, (byte) 6);
                ads_mobile_sdk.xh1.d.getClass();
                AdsSdk.INSTANCE.getClass();
                // The executor and the component come from the same SDK-wide graph, which is
                // fetched twice.
                of1 executor = (of1) ((db0) gu0.a()).h3.get();
                db0 component = ((db0) gu0.a()).c;
                qw2 format = qw2.INTERSTITIAL;
                // The request and the format are wrapped as instance factories so the provider
                // graph below can take them as inputs.
                hb1 requestFactory = hb1.a(adRequestConfig);
                z2 emptyModule = new z2(InstanceFactories.EMPTY, InstanceFactories.EMPTY, InstanceFactories.EMPTY);
                gj0 emptyModuleProvider = new gj0(emptyModule);
                gj0 sharedProvider = new gj0(new qv(component.u0, (byte) 22));
                hb1 formatFactory = hb1.a(format);
                // Submits one result handler that pairs the built loader with the callback; the
                // final byte differs per format (3, 4, 2, 5 in switch order).
                executor.a((Function2) new AdLoadResultHandler((rq2) new gj0(new jm(component.S3, component.u, requestFactory, emptyModuleProvider, component.t, component.G, sharedProvider, formatFactory, component.d, hb1.a(Boolean.FALSE), new gj0(new e71(component.M0, formatFactory, new v80(hb1.a(adRequestConfig)), sharedProvider, hb1.a(Boolean.FALSE), component.h, component.t, InstanceFactories.EMPTY)), component.T3, new gj0(new bc(component.u, new gj0(SdkModules.DEFAULT_FACTORY), (byte) 9)), component.b0, (byte) 6)).get(), callback, null, (byte) 3));
                return;
            }
            case 1: {
                String adUnitId = adUnitConfig.adUnitId;
                adUnitId.getClass();
                AdRequestConfig adRequestConfig = new AdRequestConfig(adUnitId, new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null);
                trackEvent("ad_request", null, null);
                trackEvent("sdk_load_started", null, null);
                // App-open and rewarded loads use a `DelegateHolder` callback instead of
                // `AdLoadCallbackA`.
                AdLoadListener callback = new DelegateHolder(this, (byte) 8);
                ads_mobile_sdk.ah.d.getClass();
                AdsSdk.INSTANCE.getClass();
                of1 executor = (of1) ((db0) gu0.a()).h3.get();
                db0 component = ((db0) gu0.a()).c;
                qw2 format = qw2.APP_OPEN;
                z2 emptyModule = new z2(InstanceFactories.EMPTY, InstanceFactories.EMPTY, InstanceFactories.EMPTY);
                gj0 emptyModuleProvider = new gj0(emptyModule);
                gj0 sharedProvider = new gj0(new qv(component.u0, (byte) 22));
                hb1 formatFactory = hb1.a(format);
                // The app-open graph passes the request factory later in the argument list and
                // uses `component.h1` where the rewarded formats use `component.U3`.
                executor.a((Function2) new AdLoadResultHandler((gp2) new gj0(new jm(component.S3, component.u, emptyModuleProvider, component.t, component.G, sharedProvider, formatFactory, component.d, hb1.a(Boolean.FALSE), new gj0(new e71(component.M0, formatFactory, new v80(hb1.a(adRequestConfig)), sharedProvider, hb1.a(Boolean.FALSE), component.h, component.t, InstanceFactories.EMPTY)), hb1.a(adRequestConfig), component.h1, new gj0(new bc(component.u, new gj0(SdkModules.DEFAULT_FACTORY), (byte) 9)), component.b0, (byte) 4)).get(), callback, null, (byte) 4));
                return;
            }
            case 2: {
                String adUnitId = adUnitConfig.adUnitId;
                adUnitId.getClass();
                AdRequestConfig adRequestConfig = new AdRequestConfig(adUnitId, new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null);
                trackEvent("ad_request", null, null);
                trackEvent("sdk_load_started", null, null);
                AdLoadListener callback = new AdLoadCallbackA(this, (byte) 7);
                ads_mobile_sdk.ty2.d.getClass();
                AdsSdk.INSTANCE.getClass();
                of1 executor = (of1) ((db0) gu0.a()).h3.get();
                db0 component = ((db0) gu0.a()).c;
                qw2 format = qw2.REWARDED_INTERSTITIAL;
                z2 emptyModule = new z2(InstanceFactories.EMPTY, InstanceFactories.EMPTY, InstanceFactories.EMPTY);
                gj0 emptyModuleProvider = new gj0(emptyModule);
                gj0 sharedProvider = new gj0(new qv(component.u0, (byte) 22));
                hb1 formatFactory = hb1.a(format);
                // Rewarded interstitial and rewarded build the same loader graph; they differ only
                // in format, callback and the handler's last byte.
                executor.a((Function2) new AdLoadResultHandler((vr2) new gj0(new jm(component.S3, component.u, emptyModuleProvider, component.t, component.G, sharedProvider, formatFactory, component.d, hb1.a(Boolean.FALSE), new gj0(new e71(component.M0, formatFactory, new v80(hb1.a(adRequestConfig)), sharedProvider, hb1.a(Boolean.FALSE), component.h, component.t, InstanceFactories.EMPTY)), hb1.a(adRequestConfig), component.U3, new gj0(new bc(component.u, new gj0(SdkModules.DEFAULT_FACTORY), (byte) 9)), component.b0, (byte) 7)).get(), callback, null, (byte) 2));
                return;
            }
            default: {
                String adUnitId = adUnitConfig.adUnitId;
                adUnitId.getClass();
                AdRequestConfig adRequestConfig = new AdRequestConfig(adUnitId, new LinkedHashSet<>(), null, new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null);
                trackEvent("ad_request", null, null);
                trackEvent("sdk_load_started", null, null);
                AdLoadListener callback = new DelegateHolder(this, (byte) 9);
                ads_mobile_sdk.by2.d.getClass();
                AdsSdk.INSTANCE.getClass();
                of1 executor = (of1) ((db0) gu0.a()).h3.get();
                db0 component = ((db0) gu0.a()).c;
                qw2 format = qw2.REWARDED;
                z2 emptyModule = new z2(InstanceFactories.EMPTY, InstanceFactories.EMPTY, InstanceFactories.EMPTY);
                gj0 emptyModuleProvider = new gj0(emptyModule);
                gj0 sharedProvider = new gj0(new qv(component.u0, (byte) 22));
                hb1 formatFactory = hb1.a(format);
                executor.a((Function2) new AdLoadResultHandler((vr2) new gj0(new jm(component.S3, component.u, emptyModuleProvider, component.t, component.G, sharedProvider, formatFactory, component.d, hb1.a(Boolean.FALSE), new gj0(new e71(component.M0, formatFactory, new v80(hb1.a(adRequestConfig)), sharedProvider, hb1.a(Boolean.FALSE), component.h, component.t, InstanceFactories.EMPTY)), hb1.a(adRequestConfig), component.U3, new gj0(new bc(component.u, new gj0(SdkModules.DEFAULT_FACTORY), (byte) 9)), component.b0, (byte) 7)).get(), callback, null, (byte) 5));
                return;
            }
        }
    }

    /**
     * Only app-open ads have an age limit. For example, an ad loaded 14,400,001 ms ago is no
     * longer ready even though it is still held.
     */
    @Override // com.garmera.morespace.app.AdLoadingBase
    public boolean isReady() {
        switch (this.adType) {
            case 1:
                // An app-open ad counts as ready for four hours after it was loaded.
                return ((LoadedAppOpenAd) getCurrentAd()) != null && new Date().getTime() - this.loadedAtMillis < 14400000L;
            // Every other format uses the base slot's readiness check unchanged.
            default:
                return super.isReady();
        }
    }

    /**
     * If `obj` is not the wrapper type for the current `adType`, the cast at the top of the branch
     * throws `ClassCastException`.
     */
    @Override // com.garmera.morespace.app.AdLoadingBase
    public final void performShow(View view, Activity activity, Object obj) {
        switch (this.adType) {
            case 0: {
                // The wrapper's inner ad is cast to the SDK's interstitial type before it is
                // shown.
                ads_mobile_sdk.xh1 ad = (ads_mobile_sdk.xh1) ((LoadedInterstitialAd) obj).ad;
                // The activity is resolved in order: the one passed in, then the one found from
                // the view's context, then the current activity, then the fallback. `view` must be
                // non-null whenever no activity is passed.
                if (activity == null) {
                    activity = Navigator.findActivity(view.getContext());
                }
                if (activity == null) {
                    activity = Navigator.currentActivity();
                }
                if (activity == null) {
                    activity = Navigator.fallbackActivity();
                }
                // A non-null activity is still rejected when it is finishing or destroyed.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    AdTaskListener adTaskListener = this.AdTaskListener;
                    // The task's listener is stored on the ad before presentation, so that events
                    // fired during the show reach it.
                    ad.c.setValue(ad, ads_mobile_sdk.xh1.e[0], adTaskListener);
                    io controller = ad.b;
                    // Two controller flags are raised before every show in all four branches.
                    controller.n = true;
                    controller.o = true;
                    controller.a(activity);
                } else {
                    // A failure is reported through the slot's own failure path instead of
                    // throwing.
                    onShowFailed(new AdError(null, null, "invalid activity"));
                }
                return;
            }
            case 1: {
                ads_mobile_sdk.ah ad = (ads_mobile_sdk.ah) ((LoadedAppOpenAd) obj).ad;
                if (activity == null) {
                    activity = Navigator.findActivity(view.getContext());
                }
                if (activity == null) {
                    activity = Navigator.currentActivity();
                }
                if (activity == null) {
                    activity = Navigator.fallbackActivity();
                }
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    AdTaskListener adTaskListener = this.AdTaskListener;
                    ad.c.setValue(ad, ads_mobile_sdk.ah.e[0], adTaskListener);
                    io controller = ad.b;
                    controller.n = true;
                    controller.o = true;
                    controller.a(activity);
                } else {
                    // The message names the first failing check, e.g. "invalid activity: activity
                    // is finishing".
                    String reason = activity == null ? "activity is null"
                            : activity.isFinishing() ? "activity is finishing" : "activity is destroyed";
                    Objects.toString(activity);
                    Objects.toString(Navigator.currentActivity());
                    Objects.toString(Navigator.overlayActivity);
                    onShowFailed(new AdError(null, null, "invalid activity: ".concat(reason)));
                }
                return;
            }
            case 2: {
                ads_mobile_sdk.ty2 ad = (ads_mobile_sdk.ty2) ((LoadedRewardedInterstitialAd) obj).ad;
                if (activity == null) {
                    activity = Navigator.findActivity(view.getContext());
                }
                if (activity == null) {
                    activity = Navigator.currentActivity();
                }
                if (activity == null) {
                    activity = Navigator.fallbackActivity();
                }
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // In this branch the flags are raised before the listener is attached; the two
                    // steps do not depend on each other.
                    io controller = ((oo) ad).b;
                    controller.n = true;
                    controller.o = true;
                    AdTaskListener adTaskListener = this.AdTaskListener;
                    ad.c.setValue(ad, ads_mobile_sdk.ty2.e[0], adTaskListener);
                    gh1 presenter = ((oo) ad).b;
                    // The same controller object supplies the state on which this task is
                    // registered as the reward receiver.
                    ih0 state = presenter.j();
                    // Register this task on the ad's state while holding its lock.
                    synchronized (state) {
                        state.o = this;
                    }
                    // Presentation starts only after the registration above is complete.
                    presenter.a(activity);
                } else {
                    onShowFailed(new AdError(null, null, "invalid activity"));
                }
                return;
            }
            default: {
                // Unlike the other branches, the rewarded branch attaches the listener and raises
                // the flags before it resolves an activity, so they stay set even when the show
                // fails.
                ads_mobile_sdk.by2 ad = (ads_mobile_sdk.by2) ((LoadedRewardedAd) obj).ad;
                AdTaskListener adTaskListener = this.AdTaskListener;
                ad.c.setValue(ad, ads_mobile_sdk.by2.e[0], adTaskListener);
                oo baseAd = (oo) ad;
                io controller = baseAd.b;
                controller.n = true;
                controller.o = true;
                if (activity == null) {
                    activity = Navigator.findActivity(view.getContext());
                }
                if (activity == null) {
                    activity = Navigator.currentActivity();
                }
                if (activity == null) {
                    activity = Navigator.fallbackActivity();
                }
                // A missing, finishing or destroyed activity can't show the ad.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    gh1 presenter = baseAd.b;
                    ih0 state = presenter.j();
                    // Register this task on the ad's state while holding its lock.
                    synchronized (state) {
                        state.o = this;
                    }
                    presenter.a(activity);
                } else {
                    // The failure message is the activity's string form, which is "null" when no
                    // activity was found.
                    onShowFailed(new AdError(null, null, String.valueOf(activity)));
                }
                return;
            }
        }
    }

    // The reward of a rewarded ad goes to the slot's listeners.
    @Override
    public final void onUserEarnedReward() {
        // The event is logged once, before any listener runs; each listener then receives
        // `onResult(null)` in iteration order.
        trackEvent("ad_rewarded", null, null);
        for (AdListener listener : listeners) {
            listener.onResult(null);
        }
    }
}
