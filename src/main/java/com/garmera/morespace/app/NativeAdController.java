/*
 * Manages one native ad slot inside a fragment: it decides whether an ad may show, requests one
 * through the mobile ads SDK, inflates a card layout, binds the loaded ad's text, icon and media
 * into it, and tears it all down again. attachContainer is the entry point. It registers
 * lifecycle-bound observers once, then calls refreshView, which hides the slot and releases state,
 * binds an already loaded ad, starts requestAd, or waits on the SDK ready state. The public fields
 * are shared between these paths and can be reached from the observer and load-callback objects,
 * which are handed this controller. Each request also logs an analytics event through logEvent.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Not thread-safe by itself; its methods are driven from fragment and LiveData callbacks on the
 * view lifecycle.
 */
public final class NativeAdController {

    /**
     * Fragment whose isAdded state and view lifecycle owner gate requests and scope every observer
     * registered here.
     */
    public final Fragment owner;
    /**
     * Selects the slot variant by ordinal (0, 1 or 2) in both getAdConfig and canShowAd; any other
     * ordinal reaches AppLogger.unreachable.
     */
    public final AnimationConfig adType;

    /**
     * Currently loaded ad. refreshView binds it when present, and release destroys it and sets it
     * back to null.
     */
    public ads_mobile_sdk.bu1 nativeAd;
    /**
     * Views of the inflated ad card. It is created lazily by bindAd and dropped by release, so the
     * next bind inflates a fresh layout.
     */
    public LanguageRowBinding binding;
    /**
     * Target view group that hosts the card. While it is null, refreshView, bindAd and requestAd
     * do nothing.
     */
    public ViewGroup container;

    /**
     * Local kill switch, checked first in canShowAd after the config lookup.
     */
    public boolean enabled = true;
    /**
     * loadRequested marks that an observer is already waiting for the SDK to become ready, so
     * refreshView does not register another one. adLoading blocks overlapping requests until it is
     * cleared.
     */
    public boolean loadRequested, adLoading;
    /**
     * Generation counter: requestAd increments it and hands the new value to its load callback,
     * and release increments it too, so the value held by an earlier request no longer matches.
     */
    public long requestCount;
    /**
     * Ensures the config and entitlement observers are registered only on the first
     * attachContainer call; it is never reset.
     */
    public boolean listenersAttached;

    public NativeAdController(Fragment owner, AnimationConfig adType) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // getClass() here serves as a null check: a null adType throws NullPointerException before
        // any field is set.
        adType.getClass();
        this.owner = owner;
        this.adType = adType;
    }

    /**
     * Static helper with a trailing bit mask: bit 0x10 discards error and bit 0x20 discards
     * loadedAd, so passing 0x30 logs neither, as requestAd does.
     */
    public static void logEvent(
            NativeAdController controller, String event, String adUnitId, String requestId, long start,
            String error, ads_mobile_sdk.bu1 loadedAd, int mask) {
        if ((mask & 0x10) != 0) {
            error = null;
        }
        if ((mask & 0x20) != 0) {
            loadedAd = null;
        }

        // Keys come from StringDecoder; values are the ad type, unit id, request id, locale and
        // elapsed time.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The type name is lower-cased with Locale.ROOT so the logged value does not vary with the
        // device language.
        String nativeType = controller.adType.name().toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Objects.requireNonNull(nativeType);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), nativeType);

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), LocaleProvider.getLocale());

        String durationKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A start time later than now, for example after a clock change, gives a negative
        // difference that is logged as 0.
        long elapsed = System.currentTimeMillis() - start;
        bundle.putLong(durationKey, elapsed < 0L ? 0L : elapsed);

        // The error entry is included only when a message survives the mask.
        if (error != null) {
            String errorKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundle.putString(errorKey, error);
        }

        // Response details are added only for a loaded ad; each comes from its response info
        // object.
        if (loadedAd != null) {
            AdResponseInfo info = loadedAd.getResponseInfo();

            String responseIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundle.putString(responseIdKey, info.getResponseId());

            String adapterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundle.putString(adapterKey, info.getAdapterClassName());

            String classNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            bundle.putString(classNameKey, info.getAdapterClassName());
        }

        // The bundle is sent under the caller's event name through the shared AnalyticsHub logger.
        AnalyticsHub.getInstance().logger.logEvent(event, bundle);
    }

    /**
     * Returns the config for this ad type from AdsConfig.current. If current is null or lacks that
     * type's entry, it falls back to AdsConfig.defaultConfig, for example ordinal 1 with a null
     * bigNativeConfig.
     */
    public final AdUnitConfig getAdConfig() {
        AdUnitConfig defaultConfig = AdsConfig.defaultConfig;
        int ordinal = this.adType.ordinal();
        if (ordinal == 0) {
            AdsConfig adIds = AdsConfig.current;
            if (adIds != null) {
                AdUnitConfig nativeConfig = adIds.nativeConfig;
                if (nativeConfig != null) {
                    return nativeConfig;
                }
            }
            return defaultConfig;
        }
        if (ordinal == 1) {
            AdsConfig adIds = AdsConfig.current;
            if (adIds != null) {
                AdUnitConfig bigNativeConfig = adIds.bigNativeConfig;
                if (bigNativeConfig != null) {
                    return bigNativeConfig;
                }
            }
            return defaultConfig;
        }
        if (ordinal == 2) {
            AdsConfig adIds = AdsConfig.current;
            if (adIds != null) {
                AdUnitConfig mediumNativeConfig = adIds.mediumNativeConfig;
                if (mediumNativeConfig != null) {
                    return mediumNativeConfig;
                }
            }
            return defaultConfig;
        }
        // Only an unexpected ordinal gets here, and the method then returns null.
        AppLogger.unreachable();
        return null;
    }

    /**
     * Moves the slot to a new host and refreshes it. The observers are bound to the fragment's
     * view lifecycle owner, so they stop when that view is destroyed, yet the flag prevents
     * registering them again.
     */
    public final void attachContainer(ViewGroup viewGroup) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Observer kind 1 watches the ad config state and kind 2 the entitlement state; both can
        // re-trigger refreshView through the controller.
        if (!listenersAttached) {
            listenersAttached = true;

            LiveData fetcher = AdsModule.INSTANCE.configState;
            fetcher.observe(
                    owner.getViewLifecycleOwner(),
                    new NativeAdStateObserver(this, (byte) 1));

            CallbackQueue entitlement = EntitlementStore.INSTANCE.state;
            entitlement.observe(
                    owner.getViewLifecycleOwner(),
                    new NativeAdStateObserver(this, (byte) 2));
        }

        // On a container change, the existing card is detached from its old parent but kept in
        // binding, so bindAd can later add it to the new container without inflating again.
        if (container != viewGroup) {
            LanguageRowBinding oldBinding = binding;
            if (oldBinding != null) {
                View card = (MaterialCardView) oldBinding.root;
                if (card != null) {
                    ViewParent parent = card.getParent();

                    ViewGroup parentVg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parentVg != null) {
                        parentVg.removeView(card);
                    }
                }
            }

            container = viewGroup;
        }
        // Runs on every call, even for the same container, so visibility and ad state are
        // re-evaluated.
        refreshView();
    }

    /**
     * Tears down the ad and its views; safe to call when nothing is loaded because every step
     * checks for null.
     */
    public final void release() {
        // Incremented before anything else so an in-flight load from before this call no longer
        // carries the current generation.
        requestCount++;

        ads_mobile_sdk.yu oldAd = nativeAd;
        if (oldAd != null) {
            oldAd.destroy();
        }
        // Clearing adLoading lets the next refreshView start a new request.
        nativeAd = null;
        adLoading = false;

        LanguageRowBinding currentBinding = binding;
        if (currentBinding != null) {
            // Unregisters the ad and clears the native ad view's state once
            ads_mobile_sdk.ew1 adState = ((NativeAdView) currentBinding.nativeAdView).a;
            // Teardown runs under the view state's lock. The atomic flag checked next makes it
            // happen only once, because it is set to true at the end of the block.
            synchronized (adState) {
                if (!adState.d.get()) {
                    InternalNativeAd internalAd = adState.i;
                    if (internalAd != null) {
                        adState.c(internalAd);
                    }
                    adState.i = null;
                    View clickView = adState.b;
                    if (clickView != null) {
                        clickView.setOnClickListener(null);
                    }
                    View touchView = adState.b;
                    if (touchView != null) {
                        touchView.setOnTouchListener(null);
                    }
                    adState.h.clear();
                    NativeAdFrame frame = adState.b;
                    if (frame != null) {
                        frame.removeAllViews();
                    }
                    ViewGroup group = adState.c;
                    if (group != null) {
                        group.removeAllViews();
                    }
                    adState.e = null;
                    adState.b = null;
                    adState.c = null;
                    adState.d.set(true);
                    adState.g = null;
                }
            }
        }

        // Detaching the card and dropping binding forces bindAd to inflate a new layout
        // afterwards.
        LanguageRowBinding oldBinding = binding;
        if (oldBinding != null) {
            View card = (MaterialCardView) oldBinding.root;
            if (card != null) {
                ViewParent parent = card.getParent();

                ViewGroup parentVg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentVg != null) {
                    parentVg.removeView(card);
                }
            }
        }
        binding = null;
    }

    /**
     * True only if all of these hold: the controller and AdsModule are enabled, the per-type
     * preference (default true) is on, ByteEquals.isPro() is false, the config is enabled, and its
     * unit id is not blank.
     */
    public final boolean canShowAd() {
        // The config is read before the enabled check, so getAdConfig runs even when the
        // controller is disabled.
        AdUnitConfig config = getAdConfig();
        if (!enabled) {
            return false;
        }
        AdsModule adProvider = AdsModule.INSTANCE;
        if (!adProvider.enabled) {
            return false;
        }
        // Each ordinal reads its own preference key; a missing preference counts as enabled.
        int ordinal = adType.ordinal();
        boolean adsEnabled;
        if (ordinal == 0) {
            SharedPrefsUtil prefs = SharedPrefsUtil.INSTANCE;
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            adsEnabled = prefs.getBoolean(key, true);
        } else if (ordinal == 1) {
            SharedPrefsUtil prefs = SharedPrefsUtil.INSTANCE;
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            adsEnabled = prefs.getBoolean(key, true);
        } else if (ordinal == 2) {
            SharedPrefsUtil prefs = SharedPrefsUtil.INSTANCE;
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            adsEnabled = prefs.getBoolean(key, true);
        } else {
            AppLogger.unreachable();
            return false;
        }
        if (!adsEnabled || ByteEquals.isPro() || !config.enabled) {
            return false;
        }
        String adUnitId = config.adUnitId;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null unit id throws here instead of returning false; an empty or whitespace-only id
        // returns false.
        Objects.requireNonNull(adUnitId);
        return !StringUtils.isBlank(adUnitId);
    }

    /**
     * Starts at most one load. It does nothing while a load is pending, without a container, when
     * canShowAd fails, when the fragment is detached, or before the SDK is ready.
     */
    public final void requestAd() {
        if (adLoading || container == null) {
            return;
        }
        if (!canShowAd()) {
            return;
        }
        if (!owner.isAdded()) {
            return;
        }
        AdsModule adProvider = AdsModule.INSTANCE;
        if (!adProvider.isReady()) {
            return;
        }

        AdUnitConfig config = getAdConfig();
        String adUnitId = config.adUnitId;
        // Set before any work, so a re-entrant refreshView or requestAd returns early.
        adLoading = true;
        // The pre-incremented generation is captured for the callback. For example, if
        // requestCount was 4, this request owns 5, and a later release moves the counter to 6.
        long reqId = ++requestCount;
        // The random id ties the request event to its later outcome events.
        String requestId = UUID.randomUUID().toString();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Objects.requireNonNull(requestId);
        long startTime = System.currentTimeMillis();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        Objects.requireNonNull(adUnitId);

        // Native-only request with otherwise empty options
        List formats = CollectionsKt.listOf(NativeAdFormat.NATIVE);
        LinkedHashSet firstEmptySet = new LinkedHashSet<>();
        LinkedHashMap firstEmptyMap = new LinkedHashMap<>();
        Bundle extras = new Bundle();
        HashSet secondEmptySet = new HashSet<>();
        HashSet thirdEmptySet = new HashSet<>();
        LinkedHashMap secondEmptyMap = new LinkedHashMap<>();
        // Options object passed to the request; its flags come from the SDK's own types.
        RequestOptions options = new RequestOptions(true, false, false, (byte) 2);
        List adTypes = CollectionsKt.toList(formats);
        List empty = CollectionsKt.emptyList();
        MediaAspectRatio aspectRatio = MediaAspectRatio.UNKNOWN;
        AdChoicesPosition adChoicesPosition = AdChoicesPosition.TOP_RIGHT;
        // Built positionally from the SDK constructor; formats and customFormatIds come from the
        // lists created just above.
        NativeAdRequest request = new NativeAdRequest(adUnitId, firstEmptySet, null, firstEmptyMap, extras,
                secondEmptySet, thirdEmptySet, secondEmptyMap, null, adTypes, empty, false, aspectRatio,
                adChoicesPosition, options, null, false, false, null, empty, false, false);

        String logEventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Mask 0x30 drops both the error and the loaded ad, so only the request fields are logged.
        logEvent(this, logEventName, adUnitId, requestId, startTime, null, null, 0x30);

        // Receives the config, request id, start time and generation, so results can be logged and
        // matched to this request.
        NativeAdLoadCallback eventListener = new NativeAdLoadCallback(this, config, requestId, startTime, reqId);

        // These checks repeat the SDK's native request rules before loading. With only NATIVE
        // requested, the empty-types, custom-format and banner-only checks cannot fail.
        List requestedTypes = request.nativeAdTypes;
        List formatIds = request.customFormatIds;
        Object validation;
        if (requestedTypes.isEmpty()) {
            validation = new ads_mobile_sdk.tu0("Native ad types cannot be empty.", 2);
        } else if (requestedTypes.contains(NativeAdFormat.CUSTOM_NATIVE) && formatIds.isEmpty()) {
            validation = new ads_mobile_sdk.tu0("When requesting custom native ads, you must set at least one custom format ID.",
                    2);
        } else if (requestedTypes.contains(NativeAdFormat.BANNER) && requestedTypes.size() == 1) {
            validation = new ads_mobile_sdk.tu0("A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.",
                    2);
        } else {
            boolean wantsBanner = requestedTypes.contains(NativeAdFormat.BANNER);
            AdSizeSpec adSizes = request.adSizes;
            if (wantsBanner && adSizes == null) {
                validation = new ads_mobile_sdk.tu0("When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.",
                        2);
            } else {
                // These two cases only log a message through xv.c and do not block the request.
                if (!formatIds.isEmpty() && !requestedTypes.contains(NativeAdFormat.CUSTOM_NATIVE)) {
                    ads_mobile_sdk.xv.c("Custom native ad format IDs were provided, but custom native ads were not requested.",
                            null);
                }
                if (adSizes != null && !requestedTypes.contains(NativeAdFormat.BANNER)) {
                    ads_mobile_sdk.xv.c("AdSize was provided, but banner ads were not requested. Suggested action: Update NativeRequest.nativeAdTypes to add NativeAdType.BANNER.",
                            null);
                }
                validation = new ads_mobile_sdk.xu0(Unit.INSTANCE);
            }
        }
        // A pu0 result is reported as an INVALID_REQUEST load error through the callback, and the
        // method stops without contacting the loader.
        if (validation instanceof ads_mobile_sdk.pu0) {
            String message = ResultMessages.messageOf((ads_mobile_sdk.pu0) validation);
            AdLoadError adError = new AdLoadError(LoadErrorCode.INVALID_REQUEST, message, null);
            eventListener.onAdFailedToLoad(adError);
            return;
        }

        AdsSdk.INSTANCE.getClass();
        // Loader taken from the SDK's component graph; it receives the result handler at the end.
        ads_mobile_sdk.of1 nativeAdLoader = (ads_mobile_sdk.of1) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).h3.get();

        // Builds the SDK's loader graph for this request
        ads_mobile_sdk.db0 component = ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).c;
        ads_mobile_sdk.qw2 format = ads_mobile_sdk.qw2.NATIVE;
        Boolean disabled = Boolean.FALSE;
        // Each request asks for a single ad.
        Integer adCount = 1;
        ads_mobile_sdk.hb1 requestInstance = ads_mobile_sdk.hb1.a(request);
        ads_mobile_sdk.hb1 emptyInstance = InstanceFactories.EMPTY;
        ads_mobile_sdk.z2 emptyGroup = new ads_mobile_sdk.z2(emptyInstance, emptyInstance, emptyInstance);
        ads_mobile_sdk.gj0 emptyGroupProvider = new ads_mobile_sdk.gj0(emptyGroup);
        DependencyProvider contextProvider = component.u0;
        ads_mobile_sdk.qv contextFactory = new ads_mobile_sdk.qv(contextProvider, (byte) 22);
        ads_mobile_sdk.gj0 contextFactoryProvider = new ads_mobile_sdk.gj0(contextFactory);
        ads_mobile_sdk.hb1 formatInstance = ads_mobile_sdk.hb1.a(format);
        ads_mobile_sdk.hb1 disabledInstance = ads_mobile_sdk.hb1.a(disabled);
        ads_mobile_sdk.hb1 requestInstance2 = ads_mobile_sdk.hb1.a(request);
        ads_mobile_sdk.v80 requestFactory = new ads_mobile_sdk.v80(requestInstance2);
        ads_mobile_sdk.hb1 disabledInstance2 = ads_mobile_sdk.hb1.a(disabled);
        ads_mobile_sdk.rg0 m0 = component.M0;
        DependencyProvider h = component.h;
        DependencyProvider t = component.t;
        ads_mobile_sdk.e71 adFactory = new ads_mobile_sdk.e71(m0, formatInstance, requestFactory, contextFactoryProvider,
                disabledInstance2, h, t, emptyInstance);
        ads_mobile_sdk.gj0 adFactoryProvider = new ads_mobile_sdk.gj0(adFactory);
        ads_mobile_sdk.hb1 countInstance = ads_mobile_sdk.hb1.a(adCount);
        FactoryProvider defaultFactory = SdkModules.DEFAULT_FACTORY;
        ads_mobile_sdk.gj0 defaultFactoryProvider = new ads_mobile_sdk.gj0(defaultFactory);
        ads_mobile_sdk.rg0 u = component.u;
        ads_mobile_sdk.bc wrappedFactory = new ads_mobile_sdk.bc(u, defaultFactoryProvider, (byte) 9);
        ads_mobile_sdk.gj0 wrappedFactoryProvider = new ads_mobile_sdk.gj0(wrappedFactory);
        DependencyProvider s3 = component.S3;
        DependencyProvider t1 = component.t;
        DependencyProvider g = component.G;
        DependencyProvider d = component.d;
        ads_mobile_sdk.bb0 z0 = component.z0;
        DependencyProvider b0 = component.b0;
        ads_mobile_sdk.j12 loaderFactory = new ads_mobile_sdk.j12(s3, u, requestInstance, emptyGroupProvider, t1, g,
                contextFactoryProvider, formatInstance, d, disabledInstance, adFactoryProvider, z0, countInstance,
                wrappedFactoryProvider, b0);
        // Resolving the provider chain yields the model that the result handler combines with the
        // callback.
        ads_mobile_sdk.wo2 model = (ads_mobile_sdk.wo2) new ads_mobile_sdk.gj0(loaderFactory).get();

        // Starts the asynchronous load. Results reach eventListener through AdLoadResultHandler,
        // not through this method.
        nativeAdLoader.a((Function2) new AdLoadResultHandler(model, eventListener, null, (byte) 0));
    }

    /**
     * Central state step, called by attachContainer and the observers. It hides and releases when
     * ads are not allowed, binds a cached ad, or starts or defers a load.
     */
    public final void refreshView() {
        ViewGroup vg = container;
        if (vg == null) return;

        // The slot is hidden before release so no stale card stays visible.
        if (!canShowAd()) {
            vg.setVisibility(View.GONE);
            release();
            return;
        }
        ads_mobile_sdk.bu1 loaded = nativeAd;
        if (loaded != null) {
            bindAd(loaded);
            return;
        }

        // The slot stays hidden while there is nothing to show.
        vg.setVisibility(View.GONE);
        // loadRequested stops repeated calls from stacking readyState observers while waiting.
        if (adLoading || loadRequested || container == null) {
            return;
        }
        if (!owner.isAdded()) return;

        // If the SDK is not ready, observer kind 0 on readyState waits for it, bound to the
        // fragment's view lifecycle.
        if (AdsModule.INSTANCE.isReady()) {
            requestAd();
        } else {
            loadRequested = true;
            LiveData consentManager = AdsModule.INSTANCE.readyState;
            consentManager.observe(
                    owner.getViewLifecycleOwner(),
                    new NativeAdStateObserver(this, (byte) 0));
        }
    }

    /**
     * Shows an ad in the container: it inflates the card once if needed, attaches it, fills the
     * asset views, registers them with the NativeAdView, then makes the slot visible.
     */
    public final void bindAd(ads_mobile_sdk.bu1 ad) {
        ViewGroup vg = container;
        if (vg == null) return;

        // The labeled block inflates and checks each required child in order. A missing view
        // leaves the method after logging; it does not throw.
        LanguageRowBinding b = binding;
        // Inflates the ad layout once; reports the first missing view and stops
        inflate:
        if (b == null) {
            Context context = vg.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToRoot false; the card is added to the container further down
            // only once every child has been found.
            View inflated = inflater.inflate(R.layout.item_settings_native_ad, vg, false);

            // nativeViewId always holds the id being looked up. If the advertiser view is missing,
            // the error logs the resource name of R.id.native_advertiser.
            int nativeViewId = R.id.native_ad_label;
            TextView label = (TextView) ViewFinder.findChildViewById(inflated, R.id.native_ad_label);
            if (label != null) {
                nativeViewId = R.id.native_ad_view;
                NativeAdView nativeView = (NativeAdView) ViewFinder.findChildViewById(inflated, R.id.native_ad_view);
                if (nativeView != null) {
                    nativeViewId = R.id.native_advertiser;
                    TextView advertiser = (TextView) ViewFinder.findChildViewById(inflated, R.id.native_advertiser);
                    if (advertiser != null) {
                        nativeViewId = R.id.native_body;
                        TextView body = (TextView) ViewFinder.findChildViewById(inflated, R.id.native_body);
                        if (body != null) {
                            nativeViewId = R.id.native_call_to_action;
                            MaterialButton ctaButton = (MaterialButton) ViewFinder.findChildViewById(inflated, R.id.native_call_to_action);
                            if (ctaButton != null) {
                                nativeViewId = R.id.native_headline;
                                TextView headline = (TextView) ViewFinder.findChildViewById(inflated, R.id.native_headline);
                                if (headline != null) {
                                    nativeViewId = R.id.native_icon;
                                    ImageView icon = (ImageView) ViewFinder.findChildViewById(inflated, R.id.native_icon);
                                    if (icon != null) {
                                        nativeViewId = R.id.native_media;
                                        MediaView media = (MediaView) ViewFinder.findChildViewById(inflated, R.id.native_media);
                                        if (media != null) {
                                            LanguageRowBinding bindingView = new LanguageRowBinding(
                                                    (MaterialCardView) inflated, nativeView, advertiser, body, ctaButton,
                                                    headline, icon, media);
                                            binding = bindingView;
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            b = bindingView;
                                            // Leaves the labeled block with a complete binding and
                                            // skips the error path below.
                                            break inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when some lookup returned null; no binding is stored, so the next call
            // tries again.
            String resourceName = inflated.getResources().getResourceName(nativeViewId);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceName;
            AppLogger.error(msg, null);
            return;
        }

        MaterialCardView card = (MaterialCardView) b.root;
        // Reattaching happens only when the card is not already in this container. removeAllViews
        // clears anything else the container held first.
        if (card.getParent() != vg) {
            ViewParent parent = card.getParent();

            ViewGroup parentVg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentVg != null) {
                parentVg.removeView(card);
            }
            vg.removeAllViews();
            vg.addView(card);
        }

        ((TextView) b.headlineView).setText(ad.d);
        ((TextView) b.advertiserView).setText(ad.h);
        // Advertiser, body and call-to-action views are hidden when their text is null or blank,
        // so empty fields take no space.
        String adTxt = ad.h;
        ((TextView) b.advertiserView).setVisibility(adTxt != null && !StringUtils.isBlank(adTxt) ? View.VISIBLE : View.GONE);

        ((TextView) b.bodyView).setText(ad.f);
        String bodyTxt = ad.f;
        ((TextView) b.bodyView).setVisibility(bodyTxt != null && !StringUtils.isBlank(bodyTxt) ? View.VISIBLE : View.GONE);

        ((MaterialButton) b.callToActionView).setText(ad.g);
        String ctaTxt = ad.g;
        ((MaterialButton) b.callToActionView).setVisibility(ctaTxt != null && !StringUtils.isBlank(ctaTxt) ? View.VISIBLE : View.GONE);

        // Without an icon pair, the drawable is cleared and the icon view is hidden.
        LaunchContract iconPair = ad.m;
        ((ImageView) b.iconView).setImageDrawable(iconPair != null ? (Drawable) iconPair.value : null);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ((ImageView) b.iconView).setVisibility(iconPair != null ? View.VISIBLE : View.GONE);

        ((MediaView) b.mediaView).setMediaContent(ad.p);

        // Each asset view is registered with the NativeAdView so the SDK knows which view shows
        // which asset.
        NativeAdView adView = (NativeAdView) b.nativeAdView;
        TextView headline = (TextView) b.headlineView;
        adView.setHeadlineView(headline);

        TextView advertiser = (TextView) b.advertiserView;
        adView.setAdvertiserView(advertiser);

        TextView body = (TextView) b.bodyView;
        adView.setBodyView(body);

        MaterialButton cta = (MaterialButton) b.callToActionView;
        adView.setCallToActionView(cta);

        ImageView iconView = (ImageView) b.iconView;
        adView.setIconView(iconView);

        NativeAdView adView2 = (NativeAdView) b.nativeAdView;
        // The ad and media view are passed to the NativeAdView only after every asset view has
        // been registered.
        adView2.a(ad, (MediaView) b.mediaView);

        // Visibility is set last, after content and registration, so a half-bound card is never
        // shown.
        vg.setVisibility(View.VISIBLE);
    }
}
