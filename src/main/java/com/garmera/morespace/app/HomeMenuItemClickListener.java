/*
 * Runs the home screen's overflow menu items; every case first dismisses the popup. The batch
 * backup case builds a bottom sheet that lists every clone instance eligible for backup, all
 * selected at first. Its per-card, select-all, close and continue listeners share one selected
 * array and one holder list. If a view id is missing from the sheet layout or an item layout, it
 * is logged by resource name and the dialog is never shown.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.snackbar.Snackbar;
import com.garmera.morespace.apptransfer.ui.BackupRestoreActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeMenuItemClickListener implements View.OnClickListener {
    /**
     * kind picks the action: 0 recommended apps, 1 settings, 2 paywall loading, 3 restore, and any
     * other value batch backup.
     */
    public final byte kind;
    public final PopupWindow window;
    public final HomeFragment host;

    public HomeMenuItemClickListener(PopupWindow popupWindow, HomeFragment homeFragment, byte kind) {
        this.kind = kind;
        this.window = popupWindow;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final HomeFragment homeFragment = this.host;
        PopupWindow popupWindow = this.window;
        switch (i) {
            case 0: {
                String tag = HomeFragment.PREFS_NAME;
                popupWindow.dismiss();
                homeFragment.showRecommendedAppsDialog(HomeFragment.FLAG_KEY_A, null, true);
                break;
            }
            case 1: {
                String tag = HomeFragment.PREFS_NAME;
                popupWindow.dismiss();
                Navigator.open(homeFragment.requireContext(), SettingsFragment.class, null);
                break;
            }
            // Kind 2 makes the paywall loading controller once and keeps it on the fragment, so
            // later taps reuse the same one.
            case 2: {
                String tag = HomeFragment.PREFS_NAME;
                popupWindow.dismiss();
                PaywallLoadingController paywallLoadingController = homeFragment.bannerController;
                if (paywallLoadingController == null) {
                    paywallLoadingController = new PaywallLoadingController(homeFragment);
                    homeFragment.bannerController = paywallLoadingController;
                }
                paywallLoadingController.showLoading();
                break;
            }
            // Kind 3 is for Pro users only; they start BackupRestoreActivity with the restore
            // action, and everyone else is sent to the subscription page.
            case 3: {
                String tag = HomeFragment.PREFS_NAME;
                popupWindow.dismiss();
                if (ByteEquals.isPro()) {
                    Context context = homeFragment.requireContext();
                    homeFragment.startActivity(new Intent(context, BackupRestoreActivity.class).setAction("com.garmera.morespace.app.action.RESTORE_VIRTUAL_APP"));
                } else {
                    Navigator.open(homeFragment.requireContext(), SubscriptionFragment.class, null);
                }
                break;
            }
            // Any other kind is batch backup, which is also Pro-only.
            default: {
                String tag = HomeFragment.PREFS_NAME;
                popupWindow.dismiss();
                if (!ByteEquals.isPro()) {
                    Navigator.open(homeFragment.requireContext(), SubscriptionFragment.class, null);
                    break;
                }
                // When apps has no value yet, the list is treated as empty, which ends at the
                // no-apps snackbar below.
                List list = (List) homeFragment.appTask.apps.getValue();
                if (list == null) {
                    list = Collections.EMPTY_LIST;
                }
                Iterable<AppGroup> groups = (Iterable) list;
                ArrayList instances = new ArrayList();
                // The instances of every group are flattened into one list, in group order.
                for (AppGroup group : groups) {
                    CollectionUtils.addAll((Iterable) group.instances.values(), instances);
                }
                // Only instances that can be backed up and are not this app itself
                ArrayList eligible = new ArrayList();
                for (Object obj : instances) {
                    AppItem appItem = (AppItem) obj;
                    // An instance qualifies only with a data directory, when not hidden, when not
                    // this app's own package, and with backupState 0.
                    if (appItem.dataDir != null && !appItem.hidden && !ByteEquals.areEqual(appItem.packageName, homeFragment.requireContext().getPackageName()) && appItem.backupState == 0) {
                        eligible.add(obj);
                    }
                }
                // With nothing eligible, a short snackbar on the fragment's view explains this and
                // no dialog is built.
                if (eligible.isEmpty()) {
                    View anchor = homeFragment.requireView();
                    CharSequence text = anchor.getResources().getText(R.string.pbackup_no_apps);
                    Snackbar.make(anchor, text, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                Context context = homeFragment.requireContext();
                StringDecoder.decode(new byte[0], new byte[0]);
                BaseDialog dialog = new BaseDialog(context);
                View sheetView = homeFragment.getLayoutInflater().inflate(R.layout.bottom_sheet_batch_backup, (ViewGroup) null, false);
                // missingId always holds the id of the lookup under way, so if a lookup returns
                // null, the log after the nested checks names that id.
                int missingId = R.id.closeButton;
                ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(sheetView, R.id.closeButton);
                if (closeButton != null) {
                    missingId = R.id.continueButton;
                    MaterialButton continueButton = (MaterialButton) ViewFinder.findChildViewById(sheetView, R.id.continueButton);
                    if (continueButton != null) {
                        missingId = R.id.instanceList;
                        LinearLayout instanceList = (LinearLayout) ViewFinder.findChildViewById(sheetView, R.id.instanceList);
                        if (instanceList != null) {
                            missingId = R.id.instanceScroll;
                            if (((ScrollView) ViewFinder.findChildViewById(sheetView, R.id.instanceScroll)) != null) {
                                missingId = R.id.selectAllButton;
                                MaterialButton selectAllButton = (MaterialButton) ViewFinder.findChildViewById(sheetView, R.id.selectAllButton);
                                if (selectAllButton != null) {
                                    missingId = R.id.selectionCount;
                                    TextView selectionCount = (TextView) ViewFinder.findChildViewById(sheetView, R.id.selectionCount);
                                    if (selectionCount != null) {
                                        // The layout root is itself the LinearLayout; it goes into
                                        // the binding both as root and in the last slot.
                                        LinearLayout root = (LinearLayout) sheetView;
                                        SelectionBinding binding = new SelectionBinding(root, closeButton, continueButton, instanceList, selectAllButton, selectionCount, root);
                                        StringDecoder.decode(new byte[0], new byte[0]);
                                        // Every eligible instance starts selected; selected[i],
                                        // eligible.get(i) and holders.get(i) all refer to the same
                                        // instance.
                                        int size = eligible.size();
                                        boolean[] selected = new boolean[size];
                                        for (int index = 0; index < size; index++) {
                                            selected[index] = true;
                                        }
                                        ArrayList holders = new ArrayList(CollectionUtils.sizeOrDefault(eligible, 10));
                                        int position = 0;
                                        for (Object next : eligible) {
                                            int nextPosition = position + 1;
                                            // position counts cards; a negative value can only
                                            // mean int overflow, which CollectionUtils reports.
                                            if (position < 0) {
                                                CollectionUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            AppItem item = (AppItem) next;
                                            // Each card is inflated against instanceList for its
                                            // layout params, but it is added by hand only after
                                            // its views are filled.
                                            View itemView = homeFragment.getLayoutInflater().inflate(R.layout.item_batch_backup, (ViewGroup) instanceList, false);
                                            MaterialCardView card = (MaterialCardView) itemView;
                                            int missingItemId = R.id.checkbox;
                                            MaterialCheckBox checkBox = (MaterialCheckBox) ViewFinder.findChildViewById(itemView, R.id.checkbox);
                                            if (checkBox != null) {
                                                missingItemId = R.id.icon;
                                                ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, R.id.icon);
                                                if (icon != null) {
                                                    missingItemId = R.id.subtitle;
                                                    TextView subtitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.subtitle);
                                                    if (subtitle != null) {
                                                        missingItemId = R.id.title;
                                                        TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                                                        if (title != null) {
                                                            CardViewHolder holder = new CardViewHolder(card, card, checkBox, icon, subtitle, title);
                                                            StringDecoder.decode(new byte[0], new byte[0]);
                                                            ValuePair labelInfo = item.labelInfo;
                                                            String packageName = item.packageName;
                                                            // The title is labelInfo's second value; when that
                                                            // is null, the package name is shown instead.
                                                            String label = (String) labelInfo.second;
                                                            if (label == null) {
                                                                label = packageName;
                                                            }
                                                            title.setText(label);
                                                            // The instance number is shown counting from 1, so
                                                            // userIndex 0 reads as instance 1, followed by the
                                                            // package name.
                                                            subtitle.setText(homeFragment.getString(R.string.pbackup_instance_detail, Integer.valueOf(item.userIndex + 1), packageName));
                                                            // Glide loads the clone's icon, showing the default
                                                            // icon while loading and on failure.
                                                            Glide.with(icon).as(Drawable.class).load(item.getIcon()).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(icon);
                                                            // Only a fully bound card is added and given a
                                                            // holder, which keeps holders aligned with eligible
                                                            // and selected.
                                                            instanceList.addView(card);
                                                            holders.add(holder);
                                                            position = nextPosition;
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                            // If any card lacks a child view, the missing id's
                                            // resource name is logged and the whole dialog is
                                            // dropped, even though earlier cards were already
                                            // added.
                                            String resourceName = itemView.getResources().getResourceName(missingItemId);
                                            AppLogger.log(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
                                            return;
                                        }
                                        // Each card's listener gets its own index, so a tap
                                        // toggles the matching entry of selected. The select-all,
                                        // close and continue buttons share the same selected
                                        // array, binding and holders.
                                        for (int holderIndex = 0; holderIndex < holders.size(); holderIndex++) {
                                            if (holderIndex < 0) {
                                                CollectionUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            ((CardViewHolder) holders.get(holderIndex)).card.setOnClickListener(new BackupCardClickListener(selected, holderIndex, homeFragment, binding, holders));
                                        }
                                        ((MaterialButton) binding.selectAllButton).setOnClickListener(new BackupClickListener(selected, homeFragment, binding, holders, (byte) 0));
                                        ((ImageButton) binding.closeButton).setOnClickListener(new DialogDismissListener(dialog, (byte) 2));
                                        ((MaterialButton) binding.continueButton).setOnClickListener(new BackupDialogClickListener(eligible, binding, dialog, homeFragment, context, selected));
                                        // The insets listener is given the root's bottom padding
                                        // as it is before any insets are applied.
                                        InsetsListener paddingInsetsListener = new InsetsListener(root.getPaddingBottom(), (byte) 0);
                                        ViewCompat.setOnApplyWindowInsetsListener(root, paddingInsetsListener);
                                        // The content view is set only after every listener is
                                        // wired.
                                        dialog.setContentView((LinearLayout) binding.root);
                                        dialog.setOnShowListener(new ShowListener(dialog, homeFragment));
                                        // The selection UI is updated for the all-selected start
                                        // before the dialog is shown.
                                        homeFragment.updateSelectionUi(binding, holders, selected);
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a sheet view is missing; missingId then holds the id of the
                // first lookup that failed.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                AppLogger.log(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
                break;
            }
        }
    }
}
