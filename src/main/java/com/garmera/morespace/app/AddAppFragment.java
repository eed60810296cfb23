/*
 * Shows the installed apps as a searchable list from which the user picks one, and returns the
 * chosen app's PackageInfo to the host activity as an OK result. onCreateView binds the layout,
 * wires the list, search box, buttons and window insets, then subscribes to the AppListLoader view
 * model and asks it to refresh. showState turns each AppListState into the adapter's rows and
 * stops the loading-skeleton pulse that started at view creation. A click on one of three fixed
 * package names first opens a dialog about a browser package; any other click goes straight to
 * finishWithResult. The pendingOpenApp flag survives instance saves and is consumed in onResume.
 */
package com.garmera.morespace.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import np.NPFog;

/**
 * Most fields are set in onCreateView; binding is non-null only from a successful onCreateView
 * until onDestroyView, so the methods that touch views return early when it is null.
 */
public class AddAppFragment extends Fragment {

    /**
     * Bundle key under which onSaveInstanceState stores pendingOpenApp and onCreateView reads it
     * back.
     */
    public static final String SAVED_STATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AddAppBinding binding;
    public AddAppAdapter adapter;
    public AppListLoader viewModel;
    public NativeAdController nativeAdController;
    public AppListState uiState;
    /**
     * Taken from the uptime clock, which does not advance during deep sleep, so it only measures
     * time since the view was created while the device was awake.
     */
    public long startUptimeMillis;
    /**
     * Non-null only while the skeleton pulse runs; startAlphaPulse checks it so that a second call
     * cannot start a second animator.
     */
    public ObjectAnimator alphaAnimator;
    /**
     * Restored from the saved Bundle and cleared the first time onResume sees it, so it acts at
     * most once per restore.
     */
    public boolean pendingOpenApp;

    /**
     * Kept as one instance because removeCallbacks in onDestroyView removes only posts of this
     * same Runnable object.
     */
    public final DelayedTask delayedTask = new DelayedTask(this, (byte) 2);

    /**
     * Each child view is looked up in turn, and i is set to the id about to be looked up, so that
     * a failed lookup can report the name of the missing resource.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and calls requireActivity, so the fragment must already be
        // attached.
        configureSystemBars();
        View view = inflater.inflate(R.layout.activity_apps, container, false);
        // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
        CoordinatorLayout root = (CoordinatorLayout) view;
        int i = R.id.clearSearchButton;
        AppCompatImageButton clearSearchButton = (AppCompatImageButton) ViewFinder.findChildViewById(view, R.id.clearSearchButton);
        if (clearSearchButton != null) {
            i = R.id.emptyMessage;
            TextView emptyMessage = (TextView) ViewFinder.findChildViewById(view, R.id.emptyMessage);
            if (emptyMessage != null) {
                i = R.id.emptyState;
                LinearLayout emptyState = (LinearLayout) ViewFinder.findChildViewById(view, R.id.emptyState);
                if (emptyState != null) {
                    i = R.id.emptyTitle;
                    TextView emptyTitle = (TextView) ViewFinder.findChildViewById(view, R.id.emptyTitle);
                    if (emptyTitle != null) {
                        i = R.id.filterButton;
                        MaterialButton filterButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.filterButton);
                        if (filterButton != null) {
                            i = R.id.installFromFile;
                            // Only the presence of this view is checked; it is not stored in the
                            // binding, and the same holds for the search icon and the search card.
                            if ((ImageView) ViewFinder.findChildViewById(view, R.id.installFromFile) != null) {
                                i = R.id.loadingSkeletons;
                                LinearLayout loadingSkeletons = (LinearLayout) ViewFinder.findChildViewById(view, R.id.loadingSkeletons);
                                if (loadingSkeletons != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.retryButton;
                                        MaterialButton retryButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.retryButton);
                                        if (retryButton != null) {
                                            i = R.id.searchEditText;
                                            AppCompatEditText searchEditText = (AppCompatEditText) ViewFinder.findChildViewById(view, R.id.searchEditText);
                                            if (searchEditText != null) {
                                                i = R.id.searchIcon;
                                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.searchIcon) != null) {
                                                    i = R.id.searchLayout;
                                                    if ((MaterialCardView) ViewFinder.findChildViewById(view, R.id.searchLayout) != null) {
                                                        i = R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            i = R.id.topAppBar;
                                                            AppBarLayout topAppBar = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.topAppBar);
                                                            if (topAppBar != null) {
                                                                i = R.id.viewLoading;
                                                                LinearLayout viewLoading = (LinearLayout) ViewFinder.findChildViewById(view, R.id.viewLoading);
                                                                if (viewLoading != null) {
                                                                    binding = new AddAppBinding(root, clearSearchButton, emptyMessage, emptyState, emptyTitle,
                                                                            filterButton, loadingSkeletons, recyclerView, retryButton, searchEditText,
                                                                            toolbar, topAppBar, viewLoading);
                                                                    // A fresh creation has no Bundle, so the flag starts
                                                                    // false; after a restore it takes the value saved in
                                                                    // onSaveInstanceState.
                                                                    pendingOpenApp = savedInstanceState != null && savedInstanceState.getBoolean(SAVED_STATE_KEY, false);

                                                                    // Scoped to this fragment, so the same loader
                                                                    // instance returns after a configuration change as
                                                                    // long as the fragment itself survives.
                                                                    viewModel = new ViewModelProvider(this).get(AppListLoader.class);
                                                                    AnimationConfig animationConfig = AnimationConfig.DEFAULT;

                                                                    nativeAdController = new NativeAdController(this, animationConfig);
                                                                    adapter = new AddAppAdapter(new ServiceContainer(this), new ServiceContainer(this), new ServiceContainer(this));
                                                                    startUptimeMillis = SystemClock.uptimeMillis();

                                                                    // binding is already set and alphaAnimator is still
                                                                    // null here, so the guard in startAlphaPulse lets
                                                                    // the pulse start.
                                                                    startAlphaPulse();

                                                                    binding.toolbar.setTitle(R.string.add_app_title);
                                                                    binding.toolbar.setTitleTextColor(requireContext().getColor(NPFog.decode(2143800173)));
                                                                    binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, (byte) 0));

                                                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                                    binding.recyclerView.setAdapter(adapter);
                                                                    // Fixed size tells RecyclerView that adapter changes
                                                                    // do not resize it; up to 12 off-screen rows are
                                                                    // cached, and the null item animator makes submitted
                                                                    // list changes apply without change animations.
                                                                    binding.recyclerView.setHasFixedSize(true);
                                                                    binding.recyclerView.setItemViewCacheSize(12);
                                                                    binding.recyclerView.setItemAnimator(null);
                                                                    binding.recyclerView.addItemDecoration(new ListDividerDecoration(requireContext(), adapter));
                                                                    binding.recyclerView.addOnItemTouchListener(new TouchInterceptListener(this, (byte) 0));

                                                                    // The padding is read once, before any insets are
                                                                    // dispatched, and handed to the insets listener as
                                                                    // its base value.
                                                                    int baseBottom = binding.recyclerView.getPaddingBottom();
                                                                    CoordinatorLayout coordinatorLayout = binding.root;
                                                                    InsetsListener insetsListener = new InsetsListener(this, baseBottom, (byte) 1);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, insetsListener);
                                                                    // Requests a fresh insets pass so the new listener
                                                                    // runs even if insets were already dispatched before
                                                                    // it was registered.
                                                                    ViewCompat.requestApplyInsets(binding.root);

                                                                    binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this, (byte) 0));
                                                                    binding.clearSearchButton.setOnClickListener(new ActionClickListener(this, (byte) 1));
                                                                    binding.filterButton.setOnClickListener(new ActionClickListener(this, (byte) 2));
                                                                    binding.retryButton.setOnClickListener(new ActionClickListener(this, (byte) 3));

                                                                    // Observing with the view lifecycle owner removes
                                                                    // the observer when the view is destroyed, so a
                                                                    // recreated view does not get a second observer.
                                                                    viewModel.eventBus.observe(getViewLifecycleOwner(), new MainActivityCallback(this, (byte) 1));
                                                                    // Called after the observer is registered, so the
                                                                    // observer is already in place for the refresh.
                                                                    viewModel.initialState.refresh();
                                                                    return binding.root;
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
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that id, and getResourceName
        // turns it into its package:type/entry name for the error text.
        String missingName = view.getResources().getResourceName(i);
        Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingName));
        return null;
    }

    /**
     * Teardown order: the ad controller is released and its references cleared, the pending
     * delayedTask is removed, the pulse is stopped and the skeleton alpha reset, and the adapter
     * is detached, all before binding is cleared because each step reads binding.
     */
    @Override
    public final void onDestroyView() {
        if (nativeAdController != null) {
            nativeAdController.release();
            nativeAdController.binding = null;
            nativeAdController.container = null;
            nativeAdController = null;
        }
        binding.root.removeCallbacks(delayedTask);
        uiState = null;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (binding != null) {
            // Cancelling leaves the skeleton at whatever alpha it had reached, anywhere from 0.42
            // to 1, so it is set back to fully opaque.
            binding.loadingSkeletons.setAlpha(1f);
        }
        // Detaching lets the RecyclerView release its rows, while the adapter field itself is
        // kept.
        binding.recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        if (nativeAdController != null && nativeAdController.enabled) {
            nativeAdController.enabled = false;
            nativeAdController.refreshView();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume, so that whatever the window held before returning is replaced
        // by this screen's bar colours.
        configureSystemBars();
        if (nativeAdController != null && !nativeAdController.enabled) {
            nativeAdController.enabled = true;
            nativeAdController.refreshView();
        }
        // Cleared before the checks, so the flag is consumed even when the browser package has no
        // launch intent or the view is gone.
        if (pendingOpenApp) {
            pendingOpenApp = false;
            if (requireContext().getPackageManager().getLaunchIntentForPackage(BrowserPackages.PACKAGE_NAME) != null && binding != null) {
                // Posted to the root view, so the task runs on the main thread after the current
                // frame's work.
                binding.root.post(new DelayedTask(this, (byte) 0));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the pending flag is saved; the list contents come back from the view model.
        outState.putBoolean(SAVED_STATE_KEY, pendingOpenApp);
    }

    /**
     * The clicked package is compared with three fixed names; a match opens the browser dialog,
     * and any other package is selected at once through finishWithResult.
     */
    public final void onAppClicked(ItemHolder entry) {
        String packageName = entry.getPackageName();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packageName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packageName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packageName)) {
            // requireContext would throw on a detached fragment, so a click arriving after detach
            // is ignored.
            if (!isAdded()) return;
            Context context = requireContext();
            // Inflated with no parent because the Dialog supplies the window; the root is later
            // cast to MaterialCardView and becomes the dialog content.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_whatsapp_si_browser, null, false);
            int i = R.id.appIcon;
            ImageView appIcon = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.appIcon);
            if (appIcon != null) {
                i = R.id.closeButton;
                ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(dialogView, R.id.closeButton);
                if (closeButton != null) {
                    i = R.id.continueButton;
                    MaterialButton continueButton = (MaterialButton) ViewFinder.findChildViewById(dialogView, R.id.continueButton);
                    if (continueButton != null) {
                        i = R.id.message;
                        TextView message = (TextView) ViewFinder.findChildViewById(dialogView, R.id.message);
                        if (message != null) {
                            i = R.id.primaryButton;
                            MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(dialogView, R.id.primaryButton);
                            if (primaryButton != null) {
                                i = R.id.sourceAppIcon;
                                ImageView sourceAppIcon = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.sourceAppIcon);
                                if (sourceAppIcon != null) {
                                    i = R.id.title;
                                    TextView title = (TextView) ViewFinder.findChildViewById(dialogView, R.id.title);
                                    if (title != null) {
                                        MaterialCardView dialogRoot = (MaterialCardView) dialogView;
                                        // Whether the browser package has a launch intent decides
                                        // the primary button text, the listener's behaviour and
                                        // where the large icon comes from.
                                        boolean browserInstalled = context.getPackageManager().getLaunchIntentForPackage(BrowserPackages.PACKAGE_NAME) != null;
                                        RecommendedApp content = null;
                                        // Picks the first RecommendedApp whose package name
                                        // matches a fixed name; content stays null when none
                                        // match, and the dialog then keeps the texts from its
                                        // layout.
                                        for (Object candidate : BackupSupport.load(context).apps) {
                                            RecommendedApp app = (RecommendedApp) candidate;
                                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(app.packageName)) {
                                                content = app;
                                                break;
                                            }
                                        }
                                        // The small icon shows the app that was clicked, taken
                                        // from its ApplicationInfo.
                                        IconLoader.load(sourceAppIcon, entry.installedApp.packageInfo.applicationInfo);
                                        if (content != null) {
                                            String dialogTitle = content.title;
                                            String dialogMessage = content.message;
                                            // Blank values keep the layout's default text; for
                                            // example a title of three spaces trims to empty and
                                            // is skipped.
                                            if (dialogTitle != null && !dialogTitle.trim().isEmpty()) {
                                                title.setText(dialogTitle);
                                            }
                                            if (dialogMessage != null && !dialogMessage.trim().isEmpty()) {
                                                message.setText(dialogMessage);
                                            }
                                        }
                                        primaryButton.setText(browserInstalled ? R.string.whatsapp_web_use_si_browser : R.string.whatsapp_web_download_si_browser);
                                        boolean iconLoaded = false;
                                        if (browserInstalled) {
                                            // getApplicationIcon throws
                                            // PackageManager.NameNotFoundException for a package
                                            // that is not installed; any exception leaves
                                            // iconLoaded false so the remote or default icon is
                                            // used instead.
                                            try {
                                                appIcon.setImageDrawable(requireContext().getPackageManager().getApplicationIcon(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                                iconLoaded = true;
                                            } catch (Exception e) {
                                                iconLoaded = false;
                                            }
                                        }
                                        if (!iconLoaded) {
                                            // Without a local icon, a non-blank URL is loaded
                                            // through Glide with the default drawable as
                                            // placeholder and on error; otherwise the default is
                                            // set directly.
                                            String iconUrl = content == null ? null : content.iconUrl;
                                            if (iconUrl != null && !iconUrl.trim().isEmpty()) {
                                                ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                                                        .as(Drawable.class)
                                                        .load(iconUrl)
                                                        .placeholder(R.drawable.ic_default))
                                                        .error(R.drawable.ic_default))
                                                        .into(appIcon);
                                            } else {
                                                appIcon.setImageResource(R.drawable.ic_default);
                                            }
                                        }
                                        // Width is the screen width minus 40dp, capped at 420dp;
                                        // at density 2.75 and 1080px wide that is min(1080 - 110,
                                        // 1155) = 970px, and at density 2 and 2560px it is
                                        // min(2480, 840) = 840px.
                                        Dialog dialog = new Dialog(context, R.style.CustomDialog);
                                        dialog.setContentView(dialogRoot);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            float density = getResources().getDisplayMetrics().density;
                                            int maxDialogWidth = getResources().getDisplayMetrics().widthPixels - Math.round(40f * density);
                                            int fixedMaxWidth = Math.round(420f * density);
                                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                                            layoutParams.width = Math.min(maxDialogWidth, fixedMaxWidth);
                                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                            // Zero clears the window animation style, so the
                                            // dialog appears and disappears without the style's
                                            // transition.
                                            layoutParams.windowAnimations = 0;
                                            window.setAttributes(layoutParams);
                                        }
                                        // Close, primary and continue each get the dialog so they
                                        // can act on it; continue also gets the clicked entry.
                                        closeButton.setOnClickListener(new ClickListener(dialog, (byte) 5));
                                        primaryButton.setOnClickListener(new BrowserClickListener(this, dialog, browserInstalled, context));
                                        continueButton.setOnClickListener(new ContinueClickListener(this, dialog, entry, (byte) 3));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a dialog view lookup failed; i names the missing id, as in
            // onCreateView.
            String missingName = dialogView.getResources().getResourceName(i);
            Errors.nullPointer(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingName));
            return;
        }
        // Packages outside the three fixed names skip the dialog entirely.
        finishWithResult(entry);
    }

    /**
     * Fades the skeletons from alpha 0.42 to 1 over 680ms and, with REVERSE, back again, so one
     * full pulse takes 1360ms and repeats until cancelled.
     */
    public final void startAlphaPulse() {
        if (binding == null || alphaAnimator != null) return;
        alphaAnimator = ObjectAnimator.ofFloat(binding.loadingSkeletons, View.ALPHA, 0.42f, 1f);
        alphaAnimator.setDuration(680);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.start();
    }

    /**
     * Builds the picker intent and launches it through the host's resultLauncher, so the host must
     * be a BaseActivity or the cast throws; the result is observed with the view lifecycle owner.
     */
    public final void openFilePicker() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BaseActivity host = (BaseActivity) requireActivity();
        ResultEvent result = new ResultEvent(intent);
        host.resultLauncher.launch(result);
        result.observe(getViewLifecycleOwner(), new MainActivityCallback(this, (byte) 0));
    }

    /**
     * Marks the entry as selected in the adapter, disables the filter button, sets the OK result
     * carrying the app's PackageInfo, then runs a DelayedTask 160ms later on the list's handler.
     */
    public final void finishWithResult(ItemHolder entry) {
        if (binding == null) return;
        String packageName = entry.getPackageName();
        String previousPackageName = adapter.selectedPackageName;
        adapter.selectedPackageName = packageName;
        // Both the previous and the new package are passed to the adapter, so the old row and the
        // new row are each updated for the changed selection.
        adapter.updateSelectedPackage(previousPackageName);
        adapter.updateSelectedPackage(packageName);
        binding.filterButton.setEnabled(false);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.installedApp.packageInfo);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        binding.recyclerView.postDelayed(new DelayedTask(this, (byte) 1), 160L);
    }

    /**
     * Makes the window draw edge to edge under the system bars, paints the decor, status and
     * navigation bars in one surface colour, and picks the bar icon appearance from that colour's
     * luminance.
     */
    public final void configureSystemBars() {
        Window window = requireActivity().getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);

        int surfaceColor = requireContext().getColor(NPFog.decode(2143800151));
        // True when the surface luminance exceeds 0.5, and true requests the light-bar appearance,
        // which draws dark icons on the light bars.
        boolean lightSystemBarIcons = ColorMath.calculateLuminance(surfaceColor) > 0.5;

        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the bar colours set below are not drawn, and
        // the translucent flags are cleared because they take precedence over the colours.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setBackgroundColor(surfaceColor);
        window.setStatusBarColor(surfaceColor);
        window.setNavigationBarColor(surfaceColor);

        // One insets controller per bar, picked by platform level
        WindowInsetsHolder statusBarHolder = new WindowInsetsHolder(window.getDecorView());
        WindowInsetsControllerCompat statusBarController = new WindowInsetsControllerCompat(window, (View) statusBarHolder.value);
        statusBarController.setAppearanceLightStatusBars(lightSystemBarIcons);

        WindowInsetsHolder navigationBarHolder = new WindowInsetsHolder(window.getDecorView());
        WindowInsetsControllerCompat navigationBarController = new WindowInsetsControllerCompat(window, (View) navigationBarHolder.value);
        navigationBarController.setAppearanceLightNavigationBars(lightSystemBarIcons);

        // From API 29 the system may add a contrast scrim behind the bars; turning enforcement off
        // lets the surface colour show as set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /**
     * Stops the pulse, chooses which of the list, empty state and retry button are visible, and
     * rebuilds every adapter row from the new state.
     */
    public final void showState(AppListState nextState) {
        if (binding == null) return;
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (binding != null) {
            binding.loadingSkeletons.setAlpha(1f);
        }

        List pinnedApps = nextState.pinnedApps;
        List apps = nextState.apps;
        boolean error = nextState.error != null;
        // An error wins over emptiness; empty also needs count to be zero, so a state with no apps
        // but a count of 5 keeps the list visible with a header counting 0 and no app rows.
        boolean empty = nextState.error == null && apps.isEmpty() && nextState.count == 0;

        binding.viewLoading.setVisibility(View.GONE);
        binding.emptyState.setVisibility(error || empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(error || empty ? View.GONE : View.VISIBLE);
        binding.retryButton.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.emptyTitle.setText(error ? R.string.add_app_error_title : R.string.add_app_empty_title);
        binding.emptyMessage.setText(error ? R.string.add_app_error_message : R.string.add_app_empty_message);

        // Row order is the popular section (only when pinned apps exist), a placeholder item of 5
        // (only with no query), the count header, then the app rows.
        ArrayList<Object> items = new ArrayList<>();
        String query = nextState.query;
        if (!pinnedApps.isEmpty()) {
            items.add(new PopularSectionItem(pinnedApps));
        }
        if (query.isEmpty()) {
            items.add(new PlaceholderItem(5));
        }
        items.add(new CountHeaderItem(apps.size()));
        // Section headers only without a search query and in name order
        boolean grouped = query.isEmpty() && nextState.sortMode == SortOrder.NAME;
        // Starts as null so that, when grouped, the first app always emits a letter header.
        String currentSection = null;
        for (int index = 0; index < apps.size(); index++) {
            ItemHolder app = (ItemHolder) apps.get(index);
            String section = AddAppAdapter.sectionLetter(app.installedApp.getLabel());
            if (grouped && !section.equals(currentSection)) {
                items.add(new LetterItem(section));
                currentSection = section;
            }
            // With grouping, labels Apple, Avocado and Banana give header A, Apple first only,
            // Avocado last only, header B and Banana both; without grouping every row is both
            // first and last.
            String nextSection = index + 1 < apps.size() ? AddAppAdapter.sectionLetter(((ItemHolder) apps.get(index + 1)).installedApp.getLabel()) : null;
            boolean firstInSection = !grouped || index == 0
                    || !section.equals(AddAppAdapter.sectionLetter(((ItemHolder) apps.get(index - 1)).installedApp.getLabel()));
            boolean lastInSection = !grouped || !section.equals(nextSection);
            items.add(new AppRowItem(app, firstInSection, lastInSection));
        }
        // The whole list is handed over each time; the adapter decides what changed.
        adapter.submitList(items);
    }

    /**
     * Clearing focus first keeps the search field from holding input focus, then the soft keyboard
     * is hidden for the field's window with no flags.
     */
    public final void hideKeyboard() {
        if (binding == null) return;
        binding.searchEditText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        inputMethodManager.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
    }
}
