/*
 * Runs the home screen: a three-column app grid, a premium chip, an optional banner ad, a delayed
 * promo and a recommended-apps bottom sheet. onCreateView binds the layout views into a
 * PremiumViews holder, builds the adapter with its differ and registry, and wires the drag/menu
 * controller. It then observes the shared AppTask's apps, status and pro-state live data, plus ad
 * readiness. onResume refreshes that task at a throttled rate and re-checks the promo and the
 * recommended sheet, and loadRecommendations pushes packageNames into the differ in the user's
 * saved order. onDestroyView nulls views, presenter, adapter and prefStore, so every later entry
 * point checks them for null first.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;
import com.garmera.morespace.app.ui.home.HomeAppRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import np.NPFog;

import org.json.JSONArray;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class HomeFragment extends Fragment {
    /**
     * Name of the preferences file that holds the per-package "dismissed_" flags and the
     * recommended-sheet counters. Both maybeShowRecommendedApps and showRecommendedAppsDialog open
     * it in private mode.
     */
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FLAG_KEY_A;
    public static final String FLAG_KEY_B;
    public static final String FLAG_KEY_C;
    public static final String FLAG_KEY_D;
    /**
     * Preferences file kept apart for the promo, holding how many times it was shown and when it
     * was last shown.
     */
    public static final String PROMO_PREFS;
    /**
     * Number of promo showings so far; maybeShowPromo schedules nothing once this reaches 2.
     */
    public static final String PROMO_COUNT_KEY;
    /**
     * Epoch millis of the last promo showing, read by maybeShowPromo to space out the second
     * showing.
     */
    public static final String PROMO_TIME_KEY;
    /**
     * Remote config flag name that shouldShowPromo looks up in FlagRegistry.
     */
    public static final String FLAG_NAME;
    // The recommended-apps sheet's own showings, beside its "dismissed_" flags: how many, and the time it waits for.
    public static final String RECOMMENDED_SHOWN_KEY = "recommended_shown";
    /**
     * Epoch millis before which maybeShowRecommendedApps does nothing. showRecommendedAppsDialog
     * sets it to now plus shortInterval hours whenever it counts an automatic showing.
     */
    public static final String RECOMMENDED_NEXT_KEY = "recommended_next";
    /**
     * Activity-scoped AppActions taken from the ViewModelProvider, so its refreshPending flag
     * outlives this fragment's view; onResume consumes that flag.
     */
    public AppActions args;
    /**
     * Time of the last refresh triggered from onResume, used for the 1.5 second throttle.
     */
    public long lastResumeTime;
    /**
     * Holder for the bound views; non-null only between onCreateView and onDestroyView, and
     * deferred work compares against it to notice a recreated view.
     */
    public PremiumViews views;
    public boolean useActiveStyle;
    /**
     * Together with promoEnabled and promoFlag, one of three flags that must all be true before
     * maybeShowPromo schedules the promo; they are set outside this class.
     */
    public boolean eligibleForPromo;
    public boolean promoEnabled;
    public boolean promoFlag;
    /**
     * Guards against scheduling the promo twice while a delayed showing is pending; onDestroyView
     * resets it.
     */
    public boolean promoShowing;
    /**
     * Any open bottom-sheet dialog; while it is set, maybeShowPromo schedules nothing, and
     * onDestroyView dismisses it.
     */
    public BottomSheetDialog dialog;
    public PaywallLoadingController bannerController;
    public HomeAdapter adapter;
    public PrefsStore prefStore;
    public HomeController presenter;
    /**
     * The unsorted item list that loadRecommendations orders and hands to the differ; reset to the
     * empty list on view destruction.
     */
    public List packageNames = Collections.EMPTY_LIST;
    /**
     * Sentinel item shown alone when the sorted list is empty; onCreateView registers its class
     * with a SimpleBinder so the adapter can render it.
     */
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    /**
     * Shared AppTask singleton whose live data this fragment observes and whose refresh it
     * triggers.
     */
    public final AppTask appTask = AppTask.instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The static block fills every preference key and the flag name before any instance method
        // can read them.
        FLAG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        FLAG_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
        FLAG_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
        FLAG_KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
        PROMO_PREFS = StringDecoder.decode(new byte[]{}, new byte[]{});
        PROMO_COUNT_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        PROMO_TIME_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        FLAG_NAME = StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static int dpToPx(View view, int dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 16 dp at density 2.625
        // gives 42.0 + 0.5 = 42.5, truncated to 42.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true for resolveRefs follows theme references down to the final value, so
        // typedValue.data holds the packed color when attr names a color attribute.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static boolean shouldShowPromo() {
        // Reads the remote config entry for FLAG_NAME; its type byte tells whether a remote value
        // exists.
        RemoteConfigValue configValue = FlagRegistry.getInstance().lookup(FLAG_NAME);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        byte source = configValue.type;
        // A type of 0 means there is no remote value, which falls through to the default of true
        // below.
        if (source != 0) {
            if (source != 0) {
                // The value is trimmed before matching, so " true " still counts as true.
                String trimmed = (source == 0 ? "" : (String) configValue.value).trim();
                if (BooleanPatterns.TRUE_PATTERN.matcher(trimmed).matches()) {
                    return true;
                }
                // A value matching neither boolean pattern, such as "maybe", is logged and treated
                // as false; a value matching the false pattern also returns false.
                if (!BooleanPatterns.FALSE_PATTERN.matcher(trimmed).matches()) {
                    AppLogger.log(Strings.concat("[Value: ", trimmed, "] cannot be converted to a boolean."));
                    return false;
                }
            }
            return false;
        }
        // No remote value: the promo is allowed by default.
        return true;
    }

    /**
     * Builds an analytics bundle: the config id, source, and for a non-null app its package and
     * title, each truncated to 100 characters. A non-null installed flag is stored as 1 or 0.
     */
    public static void logAppEvent(String event, BackupStatus config, RecommendedApp app, String source,
            Boolean installed) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringUtils.truncate(100, config.configId));
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), source);
        if (app != null) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringUtils.truncate(100, app.packageName));
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringUtils.truncate(100, app.title));
        }
        if (installed != null) {
            boolean booleanValue = installed;
            bundle.putLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}), booleanValue ? 1L : 0L);
        }
        // Analytics failures are swallowed so that logging can never break the UI flow that called
        // it.
        try {
            Tracker.logEvent(event, bundle);
        } catch (Throwable ignored) {}
    }

    public static void logAppEventWithOptions(HomeFragment homeFragment, String event, BackupStatus config,
            RecommendedApp app, String source, int mask) {
        // Bit 4 of mask drops the app. The sheet calls with mask 20 (16 + 4), so the app is
        // dropped and a sheet-level event is logged. It calls with mask 16, bit 4 clear, to log
        // once per app. The installed flag is always passed as null here.
        RecommendedApp resolvedApp = (mask & 4) != 0 ? null : app;
        logAppEvent(event, config, resolvedApp, source, null);
    }

    public static void logScreenEvent(String event) {
        // Logs a screen-level event with one fixed string parameter; any failure is ignored.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Tracker.logEvent(event, bundle);
        } catch (Throwable ignored) {}
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Fetched from the activity's ViewModelProvider, so the instance is shared with other
        // fragments of the same activity.
        args = new ViewModelProvider(requireActivity()).get(AppActions.class);
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // missingId always holds the id of the view being looked up, so if a lookup returns null
        // the error after the nested checks names exactly the first view that is missing.
        int missingId = R.id.bannerContainer;
        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bannerContainer);
        if (bannerContainer != null) {
            missingId = R.id.moreButton;
            View moreButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.moreButton);
            if (moreButton != null) {
                missingId = R.id.premiumContainer;
                View premiumContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.premiumContainer);
                if (premiumContainer != null) {
                    missingId = R.id.premiumContent;
                    View premiumContent = (LinearLayout) ViewFinder.findChildViewById(view, R.id.premiumContent);
                    if (premiumContent != null) {
                        missingId = R.id.premiumIcon;
                        ImageView premiumIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.premiumIcon);
                        if (premiumIcon != null) {
                            missingId = R.id.premiumLabel;
                            View premiumLabel = (TextView) ViewFinder.findChildViewById(view, R.id.premiumLabel);
                            if (premiumLabel != null) {
                                missingId = R.id.premiumProgress;
                                View premiumProgress = (CircularProgressIndicator) ViewFinder.findChildViewById(view,
                                        R.id.premiumProgress);
                                if (premiumProgress != null) {
                                    missingId = R.id.recyclerView;
                                    HomeAppRecyclerView recyclerView = (HomeAppRecyclerView) ViewFinder.findChildViewById(view,
                                            R.id.recyclerView);
                                    if (recyclerView != null) {
                                        missingId = R.id.titleGroup;
                                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.titleGroup)
                                                != null) {
                                            missingId = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                                                    R.id.toolbar);
                                            if (toolbar != null) {
                                                missingId = R.id.topAppBar;
                                                if ((AppBarLayout) ViewFinder.findChildViewById(view,
                                                        R.id.topAppBar) != null) {
                                                    missingId = R.id.viewLoading;
                                                    LinearLayout viewLoading = (LinearLayout) ViewFinder.findChildViewById(view,
                                                            R.id.viewLoading);
                                                    if (viewLoading != null) {
                                                        // The layout root is expected to be a
                                                        // CoordinatorLayout; the cast fails for any other
                                                        // root type.
                                                        View root = (CoordinatorLayout) view;
                                                        PremiumViews premiumViews = new PremiumViews(0);
                                                        premiumViews.root = root;
                                                        premiumViews.premiumContent = premiumContent;
                                                        premiumViews.premiumIcon = premiumIcon;
                                                        premiumViews.premiumLabel = premiumLabel;
                                                        premiumViews.premiumProgress = premiumProgress;
                                                        premiumViews.recyclerView = recyclerView;
                                                        premiumViews.viewLoading = viewLoading;
                                                        StringDecoder.decode(new byte[]{},
                                                                new byte[]{});
                                                        views = premiumViews;
                                                        // Clearing the title before setSupportActionBar
                                                        // keeps the action bar from showing a default title.
                                                        toolbar.setTitle("");
                                                        // Installs the toolbar as the activity's support action bar.
                                                        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
                                                        // Posted to the root so that it runs after the first
                                                        // layout pass.
                                                        root.post(new DispatchRunnable(this, premiumViews, (byte) 28));
                                                        SharedPreferences sharedPreferences = requireContext()
                                                                .getSharedPreferences(StringDecoder.decode(new byte[]{},
                                                                new byte[]{}), 0);
                                                        StringDecoder.decode(new byte[]{},
                                                                new byte[]{});
                                                        // PrefsStore wraps these preferences;
                                                        // loadRecommendations reads the saved item order
                                                        // from it.
                                                        prefStore = new PrefsStore(Objects.requireNonNull(sharedPreferences));
                                                        AppItemBinder appItemBinder = new AppItemBinder();
                                                        ItemCallbacks itemCallbacks = ItemCallbacks.DEFAULT;
                                                        TypeRegistry typeRegistry = new TypeRegistry(itemCallbacks);
                                                        ListDiffer differ = new ListDiffer();
                                                        HomeAdapter homeAdapter = new HomeAdapter();
                                                        homeAdapter.configured = false;
                                                        homeAdapter.registry = typeRegistry;
                                                        homeAdapter.differ = differ;
                                                        AdapterObserver adapterObserver = new AdapterObserver(homeAdapter);
                                                        // Attaching differ listeners and registering binders
                                                        // must happen on the main thread; otherwise the else
                                                        // path reports an illegal state and no view is
                                                        // returned.
                                                        if (MainThreads.isMainThread()) {
                                                            // Adds the observer to the differ's copy-on-write
                                                            // listener list and links the differ back to it, so
                                                            // that list changes reach the adapter.
                                                            CopyOnWriteArrayList observers = differ.listeners;
                                                            observers.add(adapterObserver);
                                                            Objects.toString(adapterObserver);
                                                            observers.size();
                                                            adapterObserver.differs.add(differ);
                                                            // Stable ids let the RecyclerView keep item identity
                                                            // across differ updates, which the drag handling
                                                            // relies on.
                                                            homeAdapter.setHasStableIds(true);
                                                            typeRegistry.register(AppItem.class, appItemBinder);
                                                            typeRegistry.register(ListenerRegistry.class, new SimpleBinder((byte) 2));
                                                            ItemInterceptor interceptor = new ItemInterceptor();
                                                            ArrayList interceptors = differ.interceptors;
                                                            // The interceptor is put at the front only when it
                                                            // is not already present, and each insertion bumps
                                                            // the differ's version.
                                                            if (interceptors.indexOf(interceptor) == -1) {
                                                                differ.version++;
                                                                interceptors.add(0, interceptor);
                                                            }
                                                            // The adapter is marked configured only after its
                                                            // registry and differ are fully set up.
                                                            homeAdapter.configured = true;
                                                            adapter = homeAdapter;
                                                            AppTask task = appTask;
                                                            MutableLiveData apps = task.apps;
                                                            LifecycleOwner owner = getViewLifecycleOwner();
                                                            HomeScreenCallback appsCallback = new HomeScreenCallback(this, premiumViews, (byte) 1);
                                                            // Observed with the view lifecycle owner, so
                                                            // callbacks stop when the view is destroyed even
                                                            // though the fragment lives on.
                                                            apps.observe(owner, new CallbackAdapter(appsCallback, (byte) 0));
                                                            // Starts an immediate background refresh on the
                                                            // task's executor; the apps observer above picks up
                                                            // the result.
                                                            task.executor.execute(new AppTaskRefresh(task));
                                                            MutableLiveData status = task.status;
                                                            LifecycleOwner statusOwner = getViewLifecycleOwner();
                                                            HomeScreenCallback statusCallback = new HomeScreenCallback(this, premiumViews, (byte) 2);
                                                            status.observe(statusOwner, new CallbackAdapter(statusCallback, (byte) 0));
                                                            requireContext();
                                                            // Three columns; SpanSizeProvider lets items such as
                                                            // the placeholder span more than one column.
                                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
                                                            gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(homeAdapter));
                                                            recyclerView.setLayoutManager(gridLayoutManager);
                                                            // Spacing between cells is 10 dp and edge spacing is
                                                            // 16 dp, converted with this fragment's display
                                                            // density.
                                                            int spacing = dpToPxInstance(10);
                                                            int edgeSpacing = dpToPxInstance(16);
                                                            recyclerView.addItemDecoration(new GridSpacingItemDecoration(homeAdapter, spacing, edgeSpacing));
                                                            recyclerView.setAdapter(homeAdapter);
                                                            StringDecoder.decode(new byte[]{},
                                                                    new byte[]{});
                                                            HomeAction homeAction = new HomeAction(this, (byte) 1);
                                                            ActionCallback actionCallback = new ActionCallback(this, (byte) 4);
                                                            // The controller gets the grid, adapter and binder
                                                            // plus two callbacks, and owns the popup, drag state
                                                            // and touch helper that onPause and onDestroyView
                                                            // tear down.
                                                            presenter = new HomeController(recyclerView, homeAdapter, appItemBinder, homeAction, actionCallback);
                                                            int paddingBottom = recyclerView.getPaddingBottom();
                                                            // Keeps the grid's original bottom padding so that
                                                            // the insets listener can add the window's bottom
                                                            // inset to it rather than to an already padded
                                                            // value.
                                                            InsetsListener insetsListener = new InsetsListener(paddingBottom, (byte) 1);
                                                            ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsListener);
                                                            premiumContainer.setOnClickListener(new MenuClickListener(this, (byte) 1));
                                                            moreButton.setOnClickListener(new MenuClickListener(this, (byte) 2));
                                                            // The premium chip starts in its loading look, with
                                                            // the spinner visible and the icon and label hidden,
                                                            // until pro state arrives.
                                                            premiumContent.setVisibility(View.VISIBLE);
                                                            premiumContent.setBackgroundResource(R.drawable.bg_home_premium_loading);
                                                            premiumIcon.setVisibility(View.INVISIBLE);
                                                            premiumLabel.setVisibility(View.INVISIBLE);
                                                            premiumProgress.setVisibility(View.VISIBLE);
                                                            HomeScreenCallback proCallback = new HomeScreenCallback(premiumViews, this, (byte) 3);
                                                            // Registers for pro-preference changes in addition
                                                            // to observing proState, so the chip updates from
                                                            // either source.
                                                            ProPreferences.register(proCallback);
                                                            MutableLiveData proState = task.proState;
                                                            LifecycleOwner proOwner = getViewLifecycleOwner();
                                                            HomeScreenCallback proStateCallback = new HomeScreenCallback(premiumViews, this, (byte) 0);
                                                            proState.observe(proOwner, new CallbackAdapter(proStateCallback, (byte) 0));
                                                            FragmentActivity activity = requireActivity();
                                                            AppContexts appContexts = AppContexts.get();
                                                            MutableLiveData adsReady = new MutableLiveData();
                                                            AdsModule adsModule = AdsModule.INSTANCE;
                                                            // Ad readiness is observed against the activity,
                                                            // while adsReady is observed against the view
                                                            // lifecycle, so the ready signal outlives this view
                                                            // and is relayed to it.
                                                            adsModule.readyState.observe(activity, new AdConsentObserver(appContexts, activity, adsReady, (byte) 1));
                                                            LifecycleOwner adsOwner = getViewLifecycleOwner();
                                                            HomeAction adsAction = new HomeAction(this, (byte) 0);
                                                            adsReady.observe(adsOwner, new CallbackAdapter(adsAction, (byte) 0));
                                                            // The banner is created only when an ads config
                                                            // exists and ads may be shown; otherwise the
                                                            // container is hidden.
                                                            if (AdsConfig.current != null && AdsEligibility.canShowAds()) {
                                                                Context context = requireContext();
                                                                int screenWidthDp = context.getResources()
                                                                        .getConfiguration().screenWidthDp;
                                                                // Falls back to the display width in dp when the
                                                                // configuration reports none. For example, 1080 px
                                                                // at density 2.625 gives 411.4, rounded to 411, and
                                                                // the result is never below 1.
                                                                if (screenWidthDp <= 0) {
                                                                    DisplayMetrics displayMetrics = context.getResources()
                                                                            .getDisplayMetrics();
                                                                    screenWidthDp = Math.max(1,
                                                                            Math.round(displayMetrics.widthPixels
                                                                            / displayMetrics.density));
                                                                }
                                                                ResumeState bannerSize = new ResumeState();
                                                                bannerSize.code = screenWidthDp;
                                                                FragmentActivity hostActivity = requireActivity();
                                                                LifecycleOwner bannerOwner = getViewLifecycleOwner();
                                                                AdUnitConfig bannerUnit = AdsConfig.current.bannerUnit;
                                                                AppContexts bannerContexts = AppContexts.get();
                                                                // The banner is sized to the screen width in dp and
                                                                // tracked in activeAds.
                                                                PromoTask promoTask = bannerContexts.adFactory.createBanner(hostActivity, bannerOwner, bannerSize, bannerUnit);
                                                                bannerContexts.activeAds.put(promoTask, Boolean.TRUE);
                                                                PromoListener promoListener = new PromoListener(this, promoTask, bannerContainer, (byte) 0);
                                                                // The banner listener is driven by entitlement
                                                                // state, ad readiness and pro-preference changes, so
                                                                // it can react when any of these change.
                                                                EntitlementStore.INSTANCE.state.observe(getViewLifecycleOwner(), new CallbackAdapter(promoListener, (byte) 0));
                                                                adsModule.readyState.observe(getViewLifecycleOwner(), new CallbackAdapter(promoListener, (byte) 1));
                                                                ActionCallback promoCallback = new ActionCallback(promoListener, (byte) 2);
                                                                ProPreferences.register(promoCallback);
                                                            } else {
                                                                bannerContainer.setVisibility(View.GONE);
                                                            }
                                                            StringDecoder.decode(new byte[]{},
                                                                    new byte[]{});
                                                            return root;
                                                        }
                                                        Errors.illegalState("must be main thread", null);
                                                        return null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message ends with the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{})
                .concat(resourceName));
        return null;
    }

    @Override
    public final void onDestroyView() {
        views = null;
        HomeController homeController = this.presenter;
        if (homeController != null) {
            // Marks the controller destroyed before cancelling its work, so any callback still in
            // flight can see it.
            homeController.destroyed = true;
            homeController.cancelPendingWork();
            homeController.dismissPopup();
            DragState dragState = homeController.dragState;
            if (dragState != null) {
                View draggedView = dragState.view;
                if (draggedView != null) {
                    // Cancels a drag animation in progress and restores the dragged view's normal
                    // scale, so a recycled view is not left enlarged.
                    draggedView.animate().cancel();
                    draggedView.setScaleX(1.0F);
                    draggedView.setScaleY(1.0F);
                }
            }
            homeController.dragState = null;
            // Detaches the touch hook, the adapter listener and the item touch helper, so no
            // controller references remain on the views.
            homeController.recyclerView.setBeforeDispatchTouch$app(null);
            homeController.adapter.listener = null;
            homeController.itemTouchHelper.attachToRecyclerView(null);
        }
        this.presenter = null;
        adapter = null;
        prefStore = null;
        // Resetting to the empty list keeps loadRecommendations from sorting stale items after the
        // view is recreated.
        packageNames = Collections.EMPTY_LIST;
        PaywallLoadingController paywallLoadingController = this.bannerController;
        if (paywallLoadingController != null) {
            // Dismisses the paywall loader's snackbar and dialog and drops both references before
            // the controller itself is released.
            Snackbar ktAdLoader = paywallLoadingController.loadingSnackbar;
            if (ktAdLoader != null) {
                ktAdLoader.dismiss();
            }
            paywallLoadingController.loadingSnackbar = null;
            Dialog loadingDialog = paywallLoadingController.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            paywallLoadingController.loadingDialog = null;
        }
        this.bannerController = null;
        Dialog openDialog = this.dialog;
        if (openDialog != null) {
            openDialog.dismiss();
        }
        this.dialog = null;
        promoShowing = false;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        HomeController homeController = this.presenter;
        if (homeController != null) {
            // Closes the controller's popup when the fragment leaves the foreground.
            homeController.dismissPopup();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the active premium style on return, since the view may have been rebuilt in
        // its loading look.
        if (useActiveStyle) {
            PremiumViews premiumViews = this.views;
            if (premiumViews != null) {
                applyPremiumStyle(premiumViews);
            }
        }
        PremiumViews premiumViews = this.views;
        if (premiumViews != null) {
            // The promo and the recommended sheet are checked only while views exist.
            maybeShowPromo(premiumViews);
            maybeShowRecommendedApps(premiumViews);
        }
        AppActions appActions = this.args;
        AppTask task = appTask;
        // A pending refresh request is consumed and served at once, regardless of the throttle,
        // and it also restarts the throttle window.
        if (appActions != null && appActions.refreshPending) {
            appActions.refreshPending = false;
            task.refresh(-1, null);
            lastResumeTime = System.currentTimeMillis();
            return;
        }
        // Throttles refreshes on quick successive resumes.
        long currentTimeMillis = System.currentTimeMillis();
        // Refreshes only when more than 1500 ms have passed since the last one. A resume at 10,000
        // ms after one at 9,000 ms (1,000 ms apart) is skipped, and the timestamp is left
        // unchanged.
        if (currentTimeMillis - lastResumeTime > 1500L) {
            lastResumeTime = currentTimeMillis;
            task.refresh(-1, null);
        }
    }

    // Home shows the recommended-apps sheet by itself (without the dismissed apps) at most config.count times: at once
    // the first time, then shortInterval hours after it last showed, or longInterval hours after a dismiss.
    public final void maybeShowRecommendedApps(PremiumViews premiumViews) {
        // With no stored time the default 0 lets the first check pass at once.
        SharedPreferences prefs = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (System.currentTimeMillis() < prefs.getLong(RECOMMENDED_NEXT_KEY, 0L)) {
            return;
        }
        BackupStatus config = BackupSupport.load(requireContext());
        // Checks the count of automatic showings against the config's limit. The sheet is opened
        // through the same click listener the UI uses, with the root as the clicked view.
        if (prefs.getInt(RECOMMENDED_SHOWN_KEY, 0) < config.count) {
            new DispatchingClickListener(this, config, (byte) 2).onClick((View) premiumViews.root);
        }
    }

    public final int dpToPxInstance(int dp) {
        // Same rounding as dpToPx, but using this fragment's resources: 10 dp at density 2.625
        // gives 26.25 + 0.5 = 26.75, truncated to 26.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    public final void maybeShowPromo(PremiumViews premiumViews) {
        // Nothing is scheduled while a promo is pending or any dialog is open.
        if (!promoShowing && dialog == null) {
            HomeController homeController = this.presenter;
            if (homeController != null) {
                // A drag in progress or an open popup would be covered by the promo, so both cases
                // skip this check.
                if (homeController.dragState != null) {
                    return;
                }
                PopupWindow popupWindow = homeController.popupWindow;
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
            }
            // Only once the fragment is resumed.
            if (isResumed() && views == premiumViews && promoEnabled && shouldShowPromo()) {
                SharedPreferences sharedPreferences = requireContext().getSharedPreferences(PROMO_PREFS, Context.MODE_PRIVATE);
                boolean eligible = this.eligibleForPromo;
                boolean subscribed = ByteEquals.isPro();
                boolean flag = this.promoFlag;
                int shownCount = sharedPreferences.getInt(PROMO_COUNT_KEY, 0);
                long lastShown = sharedPreferences.getLong(PROMO_TIME_KEY, 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // At most twice, and the second time no sooner than 14 days after the first.
                if (eligible && !subscribed && flag && shownCount < 2
                        && (shownCount == 0 || lastShown > 0L && currentTimeMillis - lastShown >= 1209600000L)) {
                    // The flag is set before posting so that repeated resumes within the 5000 ms
                    // delay cannot schedule a second promo; the runnable is given the promo
                    // preferences, from which it can record the showing.
                    promoShowing = true;
                    ((CoordinatorLayout) premiumViews.root).postDelayed(new ActionRunnable(this, premiumViews, sharedPreferences, (byte) 6), 5000L);
                }
            }
        }
    }

    public final void loadRecommendations() {
        PremiumViews premiumViews = this.views;
        if (premiumViews != null) {
            HomeAdapter homeAdapter = this.adapter;
            if (homeAdapter != null) {
                // Items are sorted against the order saved in PrefsStore, which is a JSON array of
                // strings.
                List items = this.packageNames;
                PrefsStore store = this.prefStore;
                List emptyList = Collections.EMPTY_LIST;
                List savedOrder;
                if (store != null) {
                    Object result;
                    try {
                        // Non-string entries in the array are skipped, blank strings are dropped,
                        // and the rest are deduplicated.
                        JSONArray array = new JSONArray(store.prefs.getString(PrefsStore.ORDER_KEY,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                        IntRange range = RangesKt.until(0, array.length());
                        ArrayList names = new ArrayList<>();
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            Object element = array.opt(((IntIterator) iterator).nextInt());
                            String name;
                            if (element instanceof String) {
                                name = (String) element;
                            } else {
                                name = null;
                            }
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        ArrayList nonBlankNames = new ArrayList<>();
                        int size = names.size();
                        int index = 0;
                        while (index < size) {
                            Object name = names.get(index);
                            index++;
                            if (!StringUtils.isBlank((String) name)) {
                                nonBlankNames.add(name);
                            }
                        }
                        result = CollectionUtils.toList(CollectionUtils.toMutableSet(nonBlankNames));
                    } catch (Throwable e) {
                        result = new ResultFailure(e);
                    }
                    savedOrder = (List) (result instanceof ResultFailure ? emptyList : result);
                } else {
                    savedOrder = null;
                }
                // With no store, or a failed parse, order is empty and every item falls to the
                // fallback comparator.
                List order = savedOrder != null ? savedOrder : emptyList;
                ItemComparator fallbackComparator = new ItemComparator((byte) 4);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Iterable distinctOrder = (Iterable) CollectionUtils.toList(CollectionUtils.toMutableSet((Iterable) order));
                Iterable indexed = CollectionsKt.withIndex(distinctOrder);
                int capacity = MapUtils.capacity(CollectionUtils.sizeOrDefault(indexed, 10));
                // The map capacity is raised to at least 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Maps each saved entry to its position in the saved order.
                Map positions = new LinkedHashMap<>(initialCapacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    IndexedValue indexedItem = (IndexedValue) iterator.next();
                    positions.put(indexedItem.getValue(), indexedItem.getIndex());
                }
                // OrderComparator receives the saved positions and the fallback comparator; items
                // are compared through those positions, with the fallback used alongside them.
                List sorted = CollectionUtils.sortedWith((Iterable) items, new OrderComparator(positions, fallbackComparator, (byte) 0));
                ListDiffer differ = homeAdapter.differ;
                // An empty sorted list is replaced by the single listenerRegistry sentinel, so the
                // grid always shows at least one item.
                differ.items = sorted.isEmpty() ? CollectionUtils.listOf(listenerRegistry) : sorted;
                differ.version++;
                // The version bump and notifyChanged push the new list to the observing adapter.
                // The runnable posted next runs after the RecyclerView has processed that change.
                differ.notifyChanged(true, null);
                ((HomeAppRecyclerView) premiumViews.recyclerView).post(new ActionRunnable(this, premiumViews, homeAdapter, (byte) 7));
                return;
            }
        }
    }

    /**
     * Hides the loading spinner and shows the premium icon and label, applying the active
     * background and the violet tint to both icon and label text.
     */
    public final void applyPremiumStyle(PremiumViews premiumViews) {
        ((CircularProgressIndicator) premiumViews.premiumProgress).setVisibility(View.GONE);
        ((LinearLayout) premiumViews.premiumContent).setVisibility(View.VISIBLE);
        ((ImageView) premiumViews.premiumIcon).setVisibility(View.VISIBLE);
        ((TextView) premiumViews.premiumLabel).setVisibility(View.VISIBLE);
        ((LinearLayout) premiumViews.premiumContent)
                .setBackgroundResource(1 != 0 ? R.drawable.bg_home_premium_active
                : R.drawable.bg_home_premium);
        int color = getResources().getColor(1 != 0 ? R.color.home_violet : android.R.color.white, null);
        ImageViewCompat.setImageTintList((ImageView) premiumViews.premiumIcon, ColorStateList.valueOf(color));
        ((TextView) premiumViews.premiumLabel).setTextColor(color);
    }

    /**
     * Builds and shows the recommended-apps sheet. packageFilter narrows it to one package, and
     * includeDismissed decides whether apps with a "dismissed_" flag stay in.
     */
    public final void showRecommendedAppsDialog(String source, String packageFilter, boolean includeDismissed) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Does nothing once the fragment is detached, since the context and strings are needed
        // below.
        if (isAdded()) {
            Context context = requireContext();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            BackupStatus config = BackupSupport.load(context);
            List apps = config.apps;
            // A disabled config or an empty app list shows nothing and counts nothing.
            if (config.enabled && !apps.isEmpty()) {
                ArrayList candidates = new ArrayList<>();
                for (Object item : apps) {
                    RecommendedApp app = (RecommendedApp) item;
                    if (packageFilter != null && !ByteEquals.areEqual(app.packageName, packageFilter)) {
                        continue;
                    }
                    candidates.add(item);
                }
                // Apps dismissed earlier are removed, using the "dismissed_" plus package name
                // flag in PREFS_NAME.
                if (!includeDismissed) {
                    ArrayList notDismissed = new ArrayList<>();
                    int size = candidates.size();
                    int index = 0;
                    while (index < size) {
                        Object item = candidates.get(index);
                        index++;
                        if (!sharedPreferences.getBoolean("dismissed_" + ((RecommendedApp) item).packageName, false)) {
                            notDismissed.add(item);
                        }
                    }
                    candidates = notDismissed;
                }
                if (!candidates.isEmpty()) {
                    // Only showings that exclude dismissed apps count toward the automatic limit.
                    // For example, with shortInterval 24 the next automatic showing is set to now
                    // plus 86,400,000 ms, and the shown count goes up by one.
                    if (!includeDismissed) {
                        sharedPreferences.edit().putInt(RECOMMENDED_SHOWN_KEY, sharedPreferences.getInt(RECOMMENDED_SHOWN_KEY, 0) + 1)
                                .putLong(RECOMMENDED_NEXT_KEY, System.currentTimeMillis() + config.shortInterval * 3600000L).apply();
                    }
                    // Logs one sheet-level event without an app (mask 20) and then one event per
                    // candidate app (mask 16).
                    logAppEventWithOptions(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            config, null, source, 20);
                    int size = candidates.size();
                    for (int index = 0; index < size; index++) {
                        RecommendedApp app = (RecommendedApp) candidates.get(index);
                        logAppEventWithOptions(this, StringDecoder.decode(new byte[]{},
                                new byte[]{}), config, app, source, 16);
                    }
                    BaseDialog sheet = new BaseDialog(context);
                    LinearLayout content = new LinearLayout(context);
                    content.setOrientation(LinearLayout.VERTICAL);
                    content.setPadding(dpToPx(content, 20), dpToPx(content, 18), dpToPx(content, 20), dpToPx(content, 16));
                    TextView titleView = new TextView(context);
                    titleView.setText(getString(R.string.recommended_apps_title));
                    titleView.setTextSize(20.0F);
                    titleView.setTextColor(resolveThemeColor(context, R.attr.colorOnSurface));
                    titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    content.addView(titleView);
                    TextView subtitleView = new TextView(context);
                    subtitleView.setText(getString(R.string.recommended_apps_subtitle));
                    subtitleView.setTextSize(13.0F);
                    subtitleView.setTextColor(resolveThemeColor(context, R.attr.colorOnSurfaceVariant));
                    subtitleView.setPadding(0, dpToPx(subtitleView, 4), 0, dpToPx(subtitleView, 14));
                    content.addView(subtitleView);
                    int count = candidates.size();
                    int position = 0;
                    while (position < count) {
                        Object item = candidates.get(position);
                        position++;
                        RecommendedApp app = (RecommendedApp) item;
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = app.packageName;
                        String iconUrl = app.iconUrl;
                        // An app counts as installed when it has a launch intent; that intent is
                        // handed to the row's click listener to open it.
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                        boolean installed;
                        if (launchIntentForPackage != null) {
                            installed = true;
                        } else {
                            installed = false;
                        }
                        LinearLayout row = new LinearLayout(context);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        row.setGravity(Gravity.CENTER_VERTICAL);
                        int paddingHorizontal = dpToPx(row, 12);
                        int paddingVertical = dpToPx(row, 10);
                        row.setPadding(paddingHorizontal, paddingVertical, dpToPx(row, 12), dpToPx(row, 10));
                        GradientDrawable rowBackground = new GradientDrawable();
                        rowBackground.setCornerRadius(dpToPx(row, 12));
                        rowBackground.setColor(resolveThemeColor(context, R.attr.colorSurface));
                        rowBackground.setStroke(dpToPx(row, 1),
                                ColorUtils.setAlphaComponent(resolveThemeColor(context, R.attr.colorOnSurface), 20));
                        row.setBackground(rowBackground);
                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rowParams.bottomMargin = dpToPx(row, 10);
                        row.setLayoutParams(rowParams);
                        ImageView iconView = new ImageView(context);
                        ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(iconView, 48), dpToPx(iconView, 48));
                        iconParams.setMarginEnd(dpToPx(iconView, 12));
                        iconView.setLayoutParams(iconParams);
                        iconView.setPadding(dpToPx(iconView, 8), dpToPx(iconView, 8), dpToPx(iconView, 8), dpToPx(iconView, 8));
                        GradientDrawable iconBackground = new GradientDrawable();
                        iconBackground.setCornerRadius(dpToPx(iconView, 12));
                        iconBackground.setColor(ColorUtils.setAlphaComponent(resolveThemeColor(context, R.attr.colorPrimary), 28));
                        iconView.setBackground(iconBackground);
                        // Installed apps show their real icon, falling back to ic_default if that
                        // lookup fails. Others load iconUrl through Glide with ic_default as
                        // placeholder and error image, and apps with no usable URL use ic_default
                        // directly.
                        if (installed) {
                            Object applicationIcon;
                            try {
                                applicationIcon = iconView.getContext().getPackageManager().getApplicationIcon(app.packageName);
                            } catch (Throwable e) {
                                applicationIcon = new ResultFailure(e);
                            }
                            // If even the default drawable cannot be loaded, an illegal state is
                            // reported and the method returns without showing the sheet.
                            if (ResultUtil.exceptionOrNull(applicationIcon) != null) {
                                applicationIcon = iconView.getContext()
                                        .getDrawable(R.drawable.ic_default);
                                if (applicationIcon == null) {
                                    Errors.illegalState(StringDecoder.decode(new byte[]{},
                                            new byte[]{}), null);
                                    return;
                                }
                            }
                            iconView.setImageDrawable((Drawable) applicationIcon);
                        } else if (iconUrl != null && !StringUtils.isBlank(iconUrl)) {
                            Glide.with(iconView).as(Drawable.class).load(iconUrl)
                                    .placeholder(R.drawable.ic_default)
                                    .error(R.drawable.ic_default).into(iconView);
                        } else {
                            iconView.setImageResource(R.drawable.ic_default);
                        }
                        row.addView(iconView);
                        LinearLayout textColumn = new LinearLayout(context);
                        textColumn.setOrientation(LinearLayout.VERTICAL);
                        // Zero width with weight 1 lets the text column take all space left
                        // between the icon and the button.
                        textColumn.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                        TextView nameView = new TextView(context);
                        nameView.setText(app.title);
                        nameView.setTextSize(16.0F);
                        nameView.setTextColor(resolveThemeColor(context, R.attr.colorOnSurface));
                        nameView.setTypeface(Typeface.DEFAULT_BOLD);
                        nameView.setMaxLines(1);
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        nameView.setEllipsize(truncateAt);
                        textColumn.addView(nameView);
                        TextView descriptionView = new TextView(context);
                        descriptionView.setText(app.description);
                        descriptionView.setTextSize(13.0F);
                        descriptionView.setTextColor(resolveThemeColor(context, R.attr.colorOnSurfaceVariant));
                        descriptionView.setPadding(0, dpToPx(descriptionView, 3), dpToPx(descriptionView, 8), 0);
                        descriptionView.setMaxLines(2);
                        descriptionView.setEllipsize(truncateAt);
                        textColumn.addView(descriptionView);
                        row.addView(textColumn);
                        MaterialButton actionButton = new MaterialButton(context, null);
                        // The button reads Open or Install depending on whether a launch intent
                        // was found.
                        actionButton.setText(getString(installed ? R.string.recommended_apps_open
                                : R.string.recommended_apps_install));
                        actionButton.setAllCaps(false);
                        actionButton.setMinWidth(dpToPx(actionButton, 72));
                        actionButton.setMaxWidth(dpToPx(actionButton, 120));
                        actionButton.setMaxLines(1);
                        actionButton.setEllipsize(truncateAt);
                        // The listener gets the sheet and the preferences, so it can close the
                        // sheet and update the stored state after the user acts.
                        actionButton.setOnClickListener(new RecommendedAppClickListener(this, config, app, source, installed,
                                sharedPreferences, sheet, launchIntentForPackage));
                        row.addView(actionButton);
                        content.addView(row);
                    }
                    MaterialButton dismissButton = new MaterialButton(context, null,
                            R.attr.borderlessButtonStyle);
                    dismissButton.setText(config.dismissLabel);
                    dismissButton.setAllCaps(false);
                    dismissButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The dismiss button gets the whole candidate list, so one dismissal can cover
                    // every app shown.
                    dismissButton.setOnClickListener(new BackupDialogClickListener(this, config, source, sharedPreferences, sheet, candidates));
                    content.addView(dismissButton);
                    ScrollView scrollView = new ScrollView(context);
                    // The content is wrapped in a ScrollView so that long lists stay reachable
                    // inside the sheet.
                    scrollView.setFillViewport(false);
                    scrollView.addView(content);
                    sheet.setContentView(scrollView);
                    sheet.show();
                }
            }
        }
    }

    /**
     * Refreshes a selection screen from a parallel boolean array. list must hold CardViewHolder
     * items and be no longer than selected, because each holder reads selected at its own index.
     */
    public final void updateSelectionUi(SelectionBinding binding, ArrayList list, boolean[] selected) {
        int length = selected.length;
        int index = 0;
        int selectedCount = 0;
        // Counts the checked entries; for selected = [true, false, true] the count is 2.
        for (int i = 0; i < length; i++) {
            if (selected[i]) {
                selectedCount++;
            }
        }
        TextView countText = (TextView) binding.countText;
        MaterialButton continueButton = (MaterialButton) binding.continueButton;
        // With 2 of 3 selected, the count text gets 2 and 3, the toggle offers select all since 2
        // differs from 3, and continue is enabled with 2.
        countText.setText(getString(R.string.pbackup_selected_count, Integer.valueOf(selectedCount),
                Integer.valueOf(selected.length)));
        ((MaterialButton) binding.selectAllButton)
                .setText(selectedCount == selected.length ? R.string.pbackup_deselect_all
                : R.string.pbackup_select_all);
        // Continue is disabled when nothing is selected.
        continueButton.setEnabled(selectedCount > 0);
        continueButton.setText(getString(R.string.pbackup_continue_selected, Integer.valueOf(selectedCount)));
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            CardViewHolder holder = (CardViewHolder) item;
            MaterialCheckBox checkBox = holder.checkBox;
            MaterialCardView card = holder.card;
            // Selected cards get the primary stroke color at 2 dp, and the rest use another color
            // at 1 dp.
            checkBox.setChecked(selected[index]);
            card.setStrokeColor(getResources()
                    .getColor(selected[index] ? R.color.home_primary : NPFog.decode(2143800262), null));
            card.setStrokeWidth(dpToPxInstance(selected[index] ? 2 : 1));
            index = nextIndex;
        }
    }
}
