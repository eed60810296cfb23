/*
 * Shows the install screen for a package passed in by Uri. onCreateView looks up every view,
 * builds the binding, wires the toolbar, back handling and window insets, attaches the ad
 * controller to its container and sends the activity-scoped view model's state changes to
 * ApkDetailsObserver. When a different Uri arrives, the view model's state is reset and a copy
 * task is queued on its executor. onDestroyView releases the controller and drops the binding, and
 * finishOrLaunchApp ends the screen, reopening this app first when launchAppOnExit is set.
 */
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

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

public final class InstallPackageFragment extends Fragment {

    /**
     * Holds the looked-up views between onCreateView and onDestroyView; it is null outside that
     * span, so code running after the view is gone must not read it.
     */
    public FragmentInstallBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so the same instance and its sourceUri outlive
     * recreation of this fragment.
     */
    public InstallPackageViewModel viewModel;
    /**
     * Created in each onCreateView and released and nulled in onDestroyView.
     */
    public NativeAdController progressController;
    /**
     * Read only by finishOrLaunchApp; when true and the host is InstallPackageActivity, the app's
     * launch activity is started before finishing.
     */
    public boolean launchAppOnExit;

    /**
     * Registering in the constructor meets the Activity Result rule that callbacks be registered
     * before the fragment is created; the contract starts an activity and passes its result to a
     * ResultCallbackHolder built with tag 4.
     */
    public InstallPackageFragment() {
        ResultCallbackHolder callback = new ResultCallbackHolder((byte) 4);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        registerForActivityResult(contract, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off system-window fitting so content draws behind the system bars; the insets
        // listener set further down is what keeps views clear of them.
        WindowCompat.setDecorFitsSystemWindows(this.requireActivity().getWindow(), false);
        View root = inflater.inflate(R.layout.fragment_install_package, container, false);
        // resourceId always holds the id being looked up, so when any lookup returns null the
        // nesting is left with resourceId naming that view, and the error path below reports it.
        int resourceId = R.id.appIcon;
        ImageView appIcon = (ImageView) ViewFinder.findChildViewById(root, resourceId);
        if (appIcon != null) {
            resourceId = R.id.appName;
            TextView appName = (TextView) ViewFinder.findChildViewById(root, resourceId);
            if (appName != null) {
                resourceId = R.id.componentRows;
                LinearLayout componentRows = (LinearLayout) ViewFinder.findChildViewById(root, resourceId);
                if (componentRows != null) {
                    resourceId = R.id.contentScroll;
                    NestedScrollView contentScroll = (NestedScrollView) ViewFinder.findChildViewById(root, resourceId);
                    if (contentScroll != null) {
                        resourceId = R.id.detailRows;
                        LinearLayout detailRows = (LinearLayout) ViewFinder.findChildViewById(root, resourceId);
                        if (detailRows != null) {
                            resourceId = R.id.detailsButton;
                            MaterialButton detailsButton = (MaterialButton) ViewFinder.findChildViewById(root, resourceId);
                            if (detailsButton != null) {
                                resourceId = R.id.detailsContent;
                                LinearLayout detailsContent = (LinearLayout) ViewFinder.findChildViewById(root, resourceId);
                                if (detailsContent != null) {
                                    resourceId = R.id.errorMessage;
                                    TextView errorMessage = (TextView) ViewFinder.findChildViewById(root, resourceId);
                                    if (errorMessage != null) {
                                        resourceId = R.id.errorState;
                                        LinearLayout errorState = (LinearLayout) ViewFinder.findChildViewById(root, resourceId);
                                        if (errorState != null) {
                                            resourceId = R.id.errorTitle;
                                            TextView errorTitle = (TextView) ViewFinder.findChildViewById(root, resourceId);
                                            if (errorTitle != null) {
                                                resourceId = R.id.installButton;
                                                MaterialButton installButton = (MaterialButton) ViewFinder.findChildViewById(root, resourceId);
                                                if (installButton != null) {
                                                    resourceId = R.id.loadingState;
                                                    LinearLayout loadingState = (LinearLayout) ViewFinder.findChildViewById(root, resourceId);
                                                    if (loadingState != null) {
                                                        resourceId = R.id.loadingText;
                                                        TextView loadingText = (TextView) ViewFinder.findChildViewById(root, resourceId);
                                                        if (loadingText != null) {
                                                            resourceId = R.id.nativeAdContainer;
                                                            FrameLayout nativeAdContainer = (FrameLayout) ViewFinder.findChildViewById(root, resourceId);
                                                            if (nativeAdContainer != null) {
                                                                resourceId = R.id.packageSummary;
                                                                TextView packageSummary = (TextView) ViewFinder.findChildViewById(root, resourceId);
                                                                if (packageSummary != null) {
                                                                    // The inflated root is itself the CoordinatorLayout
                                                                    // and is passed to the binding twice; later code
                                                                    // reads it back as both rootLayout and rootView.
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                                    resourceId = R.id.statusRows;
                                                                    LinearLayout statusRows = (LinearLayout) ViewFinder.findChildViewById(root, resourceId);
                                                                    if (statusRows != null) {
                                                                        resourceId = R.id.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(root, resourceId);
                                                                        if (toolbar != null) {
                                                                            resourceId = R.id.topAppBar;
                                                                            AppBarLayout topAppBar = (AppBarLayout) ViewFinder.findChildViewById(root, resourceId);
                                                                            if (topAppBar != null) {
                                                                                resourceId = R.id.version;
                                                                                TextView version = (TextView) ViewFinder.findChildViewById(root, resourceId);
                                                                                if (version != null) {
                                                                                    this.binding = new FragmentInstallBinding(
                                                                                        coordinatorLayout, appIcon, appName, componentRows, contentScroll, detailRows,
                                                                                        detailsButton, detailsContent, errorMessage, errorState, errorTitle,
                                                                                        installButton, loadingState, loadingText, nativeAdContainer, packageSummary,
                                                                                        coordinatorLayout, statusRows, toolbar, topAppBar, version
                                                                                    );
                                                                                    // The toolbar's navigation button goes through
                                                                                    // InstallClickListener tag 0, and the back callback
                                                                                    // is tied to the view's lifecycle so it is removed
                                                                                    // when the view is destroyed.
                                                                                    toolbar.setTitle(R.string.papk_install_package_title);
                                                                                    this.binding.toolbar.setNavigationOnClickListener(new InstallClickListener(this, (byte) 0));
                                                                                    this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new InstallBackPressedCallback(this));
                                                                                    // The install button's bottom margin is read here,
                                                                                    // before any insets are applied, so InsetsListener
                                                                                    // receives the layout's own margin as its base
                                                                                    // value.
                                                                                    int bottomMargin = ((ViewGroup.MarginLayoutParams) this.binding.installButton.getLayoutParams()).bottomMargin;
                                                                                    coordinatorLayout = this.binding.rootLayout;
                                                                                    ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new InsetsListener(this, bottomMargin, (byte) 2));
                                                                                    // Scoping to the activity lets a recreated fragment
                                                                                    // get the existing view model, which is what lets
                                                                                    // the Uri check below skip restarting a copy that is
                                                                                    // already underway.
                                                                                    this.viewModel
                                                                                        = new ViewModelProvider(this.requireActivity()).get(InstallPackageViewModel.class);
                                                                                    // A new controller that starts out enabled is
                                                                                    // switched off, and refreshView is run so its view
                                                                                    // matches the changed flag before the container is
                                                                                    // attached.
                                                                                    NativeAdController controller = new NativeAdController(this, AnimationConfig.INSTALL_SCREEN);
                                                                                    this.progressController = controller;
                                                                                    if (controller.enabled) {
                                                                                        controller.enabled = false;
                                                                                        controller.refreshView();
                                                                                    }
                                                                                    this.progressController.attachContainer(this.binding.nativeAdContainer);
                                                                                    // Observing with the view's lifecycle owner stops
                                                                                    // delivery when the view is destroyed, matching the
                                                                                    // span in which binding is non-null.
                                                                                    this.viewModel.state.observe(this.getViewLifecycleOwner(), new ApkDetailsObserver(this, (byte) 0));
                                                                                    InstallPackageViewModel viewModel = this.viewModel;
                                                                                    // requireArguments throws if the fragment was
                                                                                    // created without an arguments bundle; a bundle
                                                                                    // without the "papk_uri" entry only yields null.
                                                                                    Uri sourceUri = (this.requireArguments().getParcelable("papk_uri"));
                                                                                    if (sourceUri != null) {
                                                                                        // Only restart the copy when a different package is passed in
                                                                                        if (!sourceUri.equals(viewModel.sourceUri)) {
                                                                                            viewModel.sourceUri = sourceUri;
                                                                                            // The state is reset to the "copy" step before the
                                                                                            // task is queued, so the observer sees it ahead of
                                                                                            // any state the task produces; sourceUri is set
                                                                                            // first so a second call with the same Uri does
                                                                                            // nothing.
                                                                                            viewModel.state.setValue(new ApkDetailsState(1, "copy", null, null, 0, null));
                                                                                            // The copy runs on the view model's executor rather
                                                                                            // than in this method, and the view returns at once.
                                                                                            viewModel.executor.execute(new CopyPackageTask(viewModel, sourceUri, (byte) 1));
                                                                                        }
                                                                                    } else {
                                                                                        // Without a Uri no copy is started and the view
                                                                                        // model keeps whatever state it already holds.
                                                                                        viewModel.getClass();
                                                                                    }
                                                                                    // The install and details buttons get their own
                                                                                    // InstallClickListener tags, 1 and 2, alongside tag
                                                                                    // 0 for the toolbar.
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
        // Reached only when a lookup returned null; the resource name of the first missing view is
        // appended to the logged message.
        String missingId = root.getResources().getResourceName(resourceId);
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId), null);
        // Returning null leaves the fragment with no view, and binding stays unset.
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The controller is released while its views still exist, and its references to the
        // binding and container are then cleared so none of them outlive the view.
        NativeAdController controller = this.progressController;
        if (controller != null) {
            controller.release();
            controller.binding = null;
            controller.container = null;
            this.progressController = null;
        }
        // Binding is dropped before the superclass call so nothing keeps the destroyed view tree
        // reachable through this fragment.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Inflates one row under rows, sets its label from the string resource titleRes and its value
     * from the given text, then adds the row's root to rows.
     */
    public final void addInfoRow(ViewGroup rows, int titleRes, String value) {
        AppDao row = AppDao.inflateRow(this.getLayoutInflater(), rows);
        ((TextView) row.label).setText(titleRes);
        ((TextView) row.value).setText(value);
        rows.addView((LinearLayout) row.root);
    }

    /**
     * Every path finishes the host activity; only when launchAppOnExit is set and the host is
     * InstallPackageActivity is this app's launch intent started first.
     */
    public final void finishOrLaunchApp() {
        if (this.launchAppOnExit && this.requireActivity() instanceof InstallPackageActivity) {
            InstallPackageActivity activity = (InstallPackageActivity) this.requireActivity();
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // If the package manager reports no launch activity for this app, the screen simply
            // finishes without opening anything.
            if (launchIntent == null) {
                activity.finish();
                return;
            }
            // CLEAR_TOP with SINGLE_TOP brings an existing launch activity instance in the task
            // forward and hands it the intent, rather than stacking a new copy.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(launchIntent);
            activity.finish();
            return;
        }
        this.requireActivity().finish();
    }
}
