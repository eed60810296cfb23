package com.garmera.morespace.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class InstallPackageFragment extends xi {

    public FragmentInstallBinding binding;
    public InstallPackageViewModel viewModel;
    public NativeAdController progressController;
    public boolean launchAppOnExit;

    public InstallPackageFragment() {
        ResultCallbackHolder callback = new ResultCallbackHolder((byte) 4);
        ResultRegistryProvider registryProvider = new ResultRegistryProvider(this);
        LaunchContract contract = new LaunchContract(this, (byte) 2);
        // Activity result registration is only allowed before the fragment is created
        if (a_5 > 1) {
            ResultRegistryProvider.throwError("Fragment ", this,
                    " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
            throw null;
        }
        AtomicReference reference = new AtomicReference<>();
        ResultRegistration registration = new ResultRegistration(this, contract, reference, callback, registryProvider);
        // Register right away if already attached, otherwise once the fragment attaches
        if (a_5 >= 0) {
            registration.onPreAttached();
            return;
        }
        T.add(registration);
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pi4.n(this.P().getWindow(), false);
        View root = inflater.inflate(R.layout.fragment_install_package, container, false);
        int resourceId = R.id.appIcon;
        ImageView appIcon = (ImageView) wk3.f(root, resourceId);
        if (appIcon != null) {
            resourceId = R.id.appName;
            TextView appName = (TextView) wk3.f(root, resourceId);
            if (appName != null) {
                resourceId = R.id.componentRows;
                LinearLayout componentRows = (LinearLayout) wk3.f(root, resourceId);
                if (componentRows != null) {
                    resourceId = R.id.contentScroll;
                    NestedScrollView contentScroll = (NestedScrollView) wk3.f(root, resourceId);
                    if (contentScroll != null) {
                        resourceId = R.id.detailRows;
                        LinearLayout detailRows = (LinearLayout) wk3.f(root, resourceId);
                        if (detailRows != null) {
                            resourceId = R.id.detailsButton;
                            MaterialButton detailsButton = (MaterialButton) wk3.f(root, resourceId);
                            if (detailsButton != null) {
                                resourceId = R.id.detailsContent;
                                LinearLayout detailsContent = (LinearLayout) wk3.f(root, resourceId);
                                if (detailsContent != null) {
                                    resourceId = R.id.errorMessage;
                                    TextView errorMessage = (TextView) wk3.f(root, resourceId);
                                    if (errorMessage != null) {
                                        resourceId = R.id.errorState;
                                        LinearLayout errorState = (LinearLayout) wk3.f(root, resourceId);
                                        if (errorState != null) {
                                            resourceId = R.id.errorTitle;
                                            TextView errorTitle = (TextView) wk3.f(root, resourceId);
                                            if (errorTitle != null) {
                                                resourceId = R.id.installButton;
                                                MaterialButton installButton = (MaterialButton) wk3.f(root, resourceId);
                                                if (installButton != null) {
                                                    resourceId = R.id.loadingState;
                                                    LinearLayout loadingState = (LinearLayout) wk3.f(root, resourceId);
                                                    if (loadingState != null) {
                                                        resourceId = R.id.loadingText;
                                                        TextView loadingText = (TextView) wk3.f(root, resourceId);
                                                        if (loadingText != null) {
                                                            resourceId = R.id.nativeAdContainer;
                                                            FrameLayout nativeAdContainer = (FrameLayout) wk3.f(root, resourceId);
                                                            if (nativeAdContainer != null) {
                                                                resourceId = R.id.packageSummary;
                                                                TextView packageSummary = (TextView) wk3.f(root, resourceId);
                                                                if (packageSummary != null) {
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                                    resourceId = R.id.statusRows;
                                                                    LinearLayout statusRows = (LinearLayout) wk3.f(root, resourceId);
                                                                    if (statusRows != null) {
                                                                        resourceId = R.id.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) wk3.f(root, resourceId);
                                                                        if (toolbar != null) {
                                                                            resourceId = R.id.topAppBar;
                                                                            AppBarLayout topAppBar = (AppBarLayout) wk3.f(root, resourceId);
                                                                            if (topAppBar != null) {
                                                                                resourceId = R.id.version;
                                                                                TextView version = (TextView) wk3.f(root, resourceId);
                                                                                if (version != null) {
                                                                                    this.binding = new FragmentInstallBinding(
                                                                                        coordinatorLayout, appIcon, appName, componentRows, contentScroll, detailRows,
                                                                                        detailsButton, detailsContent, errorMessage, errorState, errorTitle,
                                                                                        installButton, loadingState, loadingText, nativeAdContainer, packageSummary,
                                                                                        coordinatorLayout, statusRows, toolbar, topAppBar, version
                                                                                    );
                                                                                    toolbar.setTitle(R.string.papk_install_package_title);
                                                                                    this.binding.toolbar.setNavigationOnClickListener(new InstallClickListener(this, (byte) 0));
                                                                                    this.P().i().a(this.s(), new InstallStateObserver(this));
                                                                                    int bottomMargin = ((ViewGroup.MarginLayoutParams) this.binding.installButton.getLayoutParams()).bottomMargin;
                                                                                    coordinatorLayout = this.binding.rootLayout;
                                                                                    WeakHashMap viewMap = vc3.a;
                                                                                    kc3.u(coordinatorLayout, new InsetsListener(this, bottomMargin, (byte) 2));
                                                                                    this.viewModel
                                                                                        = (InstallPackageViewModel) new nd3(this.P()).a(InstallPackageViewModel.class);
                                                                                    NativeAdController controller = new NativeAdController(this, AnimationConfig.INSTALL_SCREEN);
                                                                                    this.progressController = controller;
                                                                                    if (controller.enabled) {
                                                                                        controller.enabled = false;
                                                                                        controller.onEnabledChanged();
                                                                                    }
                                                                                    this.progressController.attachContainer(this.binding.nativeAdContainer);
                                                                                    this.viewModel.state.f(this.s(), new ApkDetailsObserver(this, (byte) 0));
                                                                                    InstallPackageViewModel viewModel = this.viewModel;
                                                                                    Uri sourceUri = (this.Q().getParcelable("papk_uri"));
                                                                                    if (sourceUri != null) {
                                                                                        // Only restart the copy when a different package is passed in
                                                                                        if (!sourceUri.equals(viewModel.sourceUri)) {
                                                                                            viewModel.sourceUri = sourceUri;
                                                                                            viewModel.state.l(new ApkDetailsState(1, "copy", null, null, 0, null));
                                                                                            viewModel.executor.execute(new CopyPackageTask(viewModel, sourceUri, (byte) 1));
                                                                                        }
                                                                                    } else {
                                                                                        viewModel.getClass();
                                                                                    }
                                                                                    this.binding.installButton.setOnClickListener(new InstallClickListener(this, (byte) 1));
                                                                                    this.binding.detailsButton.setOnClickListener(new InstallClickListener(this, (byte) 2));
                                                                                    return this.binding.rootView;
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
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(resourceId);
        Logger2.report(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        return null;
    }

    @Override
    public final void E() {
        NativeAdController controller = this.progressController;
        if (controller != null) {
            controller.release();
            controller.binding = null;
            controller.container = null;
            this.progressController = null;
        }
        this.binding = null;
        this.C = true;
    }

    @Override
    public final void I() {
        this.C = true;
    }

    public final void addInfoRow(ViewGroup rows, int titleRes, String value) {
        AppDao row = AppDao.inflateRow(this.l(), rows);
        ((TextView) row.label).setText(titleRes);
        ((TextView) row.value).setText(value);
        rows.addView((LinearLayout) row.root);
    }

    public final void finishOrLaunchApp() {
        if (this.launchAppOnExit && this.P() instanceof InstallPackageActivity) {
            InstallPackageActivity activity = (InstallPackageActivity) this.P();
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (launchIntent == null) {
                activity.finish();
                return;
            }
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            launchIntent.addFlags(603979776);
            activity.startActivity(launchIntent);
            activity.finish();
            return;
        }
        this.P().finish();
    }
}
