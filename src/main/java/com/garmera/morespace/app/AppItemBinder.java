/*
 * Shows installed-app rows in a list and runs the actions offered on them. bind fills a row's
 * count, data binding and icon. A tap on a frozen app launches it if the package is still
 * installed and otherwise shows a dialog; a tap on any other app launches it, with repeat taps
 * filtered through lastClickKey and lastClickTime. A long press builds a bottom sheet of action
 * rows, each given a listener built from the dialog, fragment, item and a small code. The dialog
 * helpers below take that same fragment and item. When an inflated layout lacks a required view,
 * the missing resource name is logged and the flow stops.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashSet;

public final class AppItemBinder extends ItemBinder {
    /**
     * SystemClock.elapsedRealtime of the last accepted launch tap; together with lastClickKey it
     * drops a repeat tap on the same app and space that comes within 700 ms.
     */
    public long lastClickTime;
    /**
     * Key of the last launched item, in the form packageName:userIndex (for example "pkg:0"); null
     * until the first launch.
     */
    public String lastClickKey;

    /**
     * Inflates the row without attaching it to parent, and stores the data-binding wrapper on the
     * holder so that bind can cast dvh.binding back.
     */
    @Override
    public final DensityViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_installed_item, parent, false);
        DensityViewHolder holder = new DensityViewHolder(view);
        holder.binding = new AppInstalledItemBinding(view);
        return holder;
    }

    /**
     * Fills a recycled row: setItem feeds the binding, the count view shows instanceNumber and is
     * set visible, and Glide loads the icon model with a placeholder and the disk cache turned
     * off.
     */
    @Override
    public final void bind(DensityViewHolder dvh) {
        AppInstalledItemBinding binding = (AppInstalledItemBinding) dvh.binding;
        AppItem appItem = (AppItem) dvh.item;

        binding.setItem(appItem);

        String countText = String.valueOf(appItem.instanceNumber);
        binding.countText.setText(countText);
        binding.countText.setVisibility(View.VISIBLE);

        Context context = dvh.itemView.getContext();
        Object appIconModel = appItem.getIcon();
        Glide.with(context).as(Drawable.class).load(appIconModel).placeholder(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.appIcon);

        // Run the pending binding work right away.
        binding.executePendingBindings();
    }

    /**
     * Long press: finds the hosting fragment, inflates the action sheet, looks up each required
     * child, wires every action row, shows the sheet and returns true to consume the press.
     * Returns false when the item is not an AppItem, when no fragment is found, or when any child
     * is missing.
     */
    @Override
    public final boolean onItemLongClick(View view, DensityViewHolder dvh) {
        // An item of any other type becomes null, so the press is left unhandled.
        AppItem appItem = (AppItem) (AppItem.class.isInstance(dvh.item) ? dvh.item : null);
        if (appItem == null) return false;

        Fragment fragment = FragmentManager.findFragment(view);
        if (fragment == null) return false;

        BaseDialog baseDialog = new BaseDialog(fragment.requireContext());
        View inflate = fragment.getLayoutInflater().inflate(R.layout.bottom_sheet_app_actions, null, false);

        // i holds the id currently being looked up, so that when a lookup fails, the code after
        // the nested checks can log which view was missing.
        int i = R.id.appIcon;
        ImageView appIcon = (ImageView) ViewFinder.findChildViewById(inflate, i);
        if (appIcon != null) {
            i = R.id.appTitle;
            TextView appTitle = (TextView) ViewFinder.findChildViewById(inflate, i);
            if (appTitle != null) {
                i = R.id.backupAction;
                View backupView = ViewFinder.findChildViewById(inflate, i);
                if (backupView != null) {
                    // bindRow wraps an action row view so its icon, label and root can later be
                    // set through bindActionRow.
                    AppDao backupRow = AppDao.bindRow(backupView);
                    i = R.id.changeIconAction;
                    View changeIconView = ViewFinder.findChildViewById(inflate, i);
                    if (changeIconView != null) {
                        AppDao changeIconRow = AppDao.bindRow(changeIconView);
                        i = R.id.clearCacheAction;
                        View clearCacheView = ViewFinder.findChildViewById(inflate, i);
                        if (clearCacheView != null) {
                            AppDao clearCacheRow = AppDao.bindRow(clearCacheView);
                            i = R.id.clearStorageAction;
                            View clearStorageView = ViewFinder.findChildViewById(inflate, i);
                            if (clearStorageView != null) {
                                AppDao clearStorageRow = AppDao.bindRow(clearStorageView);
                                i = R.id.cloneAction;
                                View cloneView = ViewFinder.findChildViewById(inflate, i);
                                if (cloneView != null) {
                                    AppDao cloneRow = AppDao.bindRow(cloneView);
                                    i = R.id.closeButton;
                                    View closeView = ViewFinder.findChildViewById(inflate, i);
                                    if (closeView != null) {
                                        ImageButton closeButton = (ImageButton) closeView;
                                        i = R.id.editNameAction;
                                        View editNameView = ViewFinder.findChildViewById(inflate, i);
                                        if (editNameView != null) {
                                            AppDao editNameRow = AppDao.bindRow(editNameView);
                                            i = R.id.forceStopAction;
                                            View forceStopView = ViewFinder.findChildViewById(inflate, i);
                                            if (forceStopView != null) {
                                                AppDao forceStopRow = AppDao.bindRow(forceStopView);
                                                i = R.id.shareAppAction;
                                                View shareAppView = ViewFinder.findChildViewById(inflate, i);
                                                if (shareAppView != null) {
                                                    AppDao shareAppRow = AppDao.bindRow(shareAppView);
                                                    i = R.id.sheetContent;
                                                    View sheetContentView = ViewFinder.findChildViewById(inflate, i);
                                                    if (sheetContentView != null) {
                                                        LinearLayout sheetContent = (LinearLayout) sheetContentView;
                                                        i = R.id.shortcutAction;
                                                        View shortcutView = ViewFinder.findChildViewById(inflate, i);
                                                        if (shortcutView != null) {
                                                            AppDao shortcutRow = AppDao.bindRow(shortcutView);
                                                            i = R.id.spaceInfoAction;
                                                            View spaceInfoView = ViewFinder.findChildViewById(inflate, i);
                                                            if (spaceInfoView != null) {
                                                                AppDao spaceInfoRow = AppDao.bindRow(spaceInfoView);
                                                                i = R.id.spaceLabel;
                                                                TextView spaceLabel = (TextView) ViewFinder.findChildViewById(inflate, i);
                                                                if (spaceLabel != null) {
                                                                    i = R.id.uninstallAction;
                                                                    View uninstallView = ViewFinder.findChildViewById(inflate, i);
                                                                    if (uninstallView != null) {
                                                                        LinearLayout uninstallAction = (LinearLayout) uninstallView;
                                                                        i = R.id.uninstallIcon;
                                                                        ImageView uninstallIcon = (ImageView) ViewFinder.findChildViewById(inflate, i);
                                                                        if (uninstallIcon != null) {
                                                                            i = R.id.uninstallTitle;
                                                                            TextView uninstallTitle = (TextView) ViewFinder.findChildViewById(inflate, i);
                                                                            if (uninstallTitle != null) {
                                                                                // The inflated root is cast to ScrollView, so the
                                                                                // sheet layout's root must be a ScrollView or this
                                                                                // throws ClassCastException.
                                                                                baseDialog.setContentView((ScrollView) inflate);
                                                                                baseDialog.setOnShowListener(new ShowListener(baseDialog, fragment));
                                                                                
                                                                                // The bottom padding is read now, before any insets
                                                                                // are applied, and handed to the listener as a fixed
                                                                                // value together with code 3.
                                                                                InsetsListener snapshot = new InsetsListener(sheetContent.getPaddingBottom(), (byte) 3);
                                                                                ViewCompat.setOnApplyWindowInsetsListener(sheetContent, snapshot);
                                                                                
                                                                                Object appIconModel = appItem.getIcon();
                                                                                Glide.with(fragment).as(Drawable.class).load(appIconModel).placeholder(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.NONE).into(appIcon);

                                                                                appTitle.setText((CharSequence) appItem.labelInfo.second);
                                                                                // userIndex starts at zero, so one is added for
                                                                                // display: userIndex 0 is shown as space 1.
                                                                                String spaceText = fragment.getString(R.string.space_info_space_title, Integer.valueOf(appItem.userIndex + 1));
                                                                                spaceLabel.setText(spaceText);

                                                                                closeButton.setOnClickListener(new DialogDismissListener(baseDialog, (byte) 4));

                                                                                ActionListener actionListener;

                                                                                // The clone, shortcut and space-info rows are filled
                                                                                // inline; the other rows go through bindActionRow,
                                                                                // which does the same three steps. The byte given to
                                                                                // ActionListener differs per row: 7 clone, 0 edit
                                                                                // name, 1 change icon, 4 clear cache, 5 clear
                                                                                // storage, 6 force stop, 3 uninstall.
                                                                                actionListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 7);
                                                                                ((ImageView) cloneRow.icon).setImageResource(R.drawable.ic_app_action_clone);
                                                                                ((TextView) cloneRow.label).setText(R.string.app_action_clone);
                                                                                ((LinearLayout) cloneRow.root).setOnClickListener(actionListener);

                                                                                ShortcutClickListener shortcutListener;
                                                                                
                                                                                shortcutListener = new ShortcutClickListener(this, baseDialog, view, appItem);
                                                                                ((ImageView) shortcutRow.icon).setImageResource(R.drawable.ic_app_action_shortcut);
                                                                                ((TextView) shortcutRow.label).setText(R.string.app_action_shortcut);
                                                                                ((LinearLayout) shortcutRow.root).setOnClickListener(shortcutListener);

                                                                                // The space-info row uses the ShortcutClickListener
                                                                                // constructor that takes no binder, unlike the
                                                                                // shortcut row above.
                                                                                ShortcutClickListener spaceListener = new ShortcutClickListener(baseDialog, view, appItem);
                                                                                ((ImageView) spaceInfoRow.icon).setImageResource(R.drawable.ic_app_action_info);
                                                                                ((TextView) spaceInfoRow.label).setText(R.string.app_action_space_info);
                                                                                ((LinearLayout) spaceInfoRow.root).setOnClickListener(spaceListener);

                                                                                ActionListener editNameListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 0);
                                                                                bindActionRow(editNameRow, R.drawable.ic_space_info_edit, R.string.app_action_edit_name, editNameListener);

                                                                                ActionListener iconListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 1);
                                                                                bindActionRow(changeIconRow, R.drawable.ic_app_action_image, R.string.app_action_change_icon, iconListener);

                                                                                ActionListener cacheListener;

                                                                                cacheListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 4);
                                                                                bindActionRow(clearCacheRow, R.drawable.ic_app_action_cache, R.string.action_clear_cache, cacheListener);

                                                                                cacheListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 5);
                                                                                bindActionRow(clearStorageRow, R.drawable.ic_app_action_storage, R.string.app_action_clear_storage, cacheListener);

                                                                                cacheListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 6);
                                                                                bindActionRow(forceStopRow, R.drawable.ic_app_action_force_stop, R.string.action_force_stop, cacheListener);

                                                                                // Share uses the three-argument ActionListener
                                                                                // constructor, which takes neither the binder nor a
                                                                                // code.
                                                                                ActionListener shareListener = new ActionListener(baseDialog, appItem, fragment);
                                                                                bindActionRow(shareAppRow, R.drawable.ic_app_action_share, R.string.app_action_share_app, shareListener);
                                                                                ((LinearLayout) shareAppRow.root).setVisibility(View.VISIBLE);

                                                                                BackupClickListener backupListener = new BackupClickListener(baseDialog, view, fragment, appItem, (byte) 1);
                                                                                bindActionRow(backupRow, R.drawable.ic_settings_restore, R.string.app_action_backup, backupListener);
                                                                                ((LinearLayout) backupRow.root).setVisibility(View.GONE);

                                                                                // Uninstall is a plain LinearLayout rather than an
                                                                                // AppDao row, so its listener is set directly; its
                                                                                // icon and title views are only checked to exist.
                                                                                uninstallAction.setOnClickListener(new ActionListener(this, baseDialog, fragment, appItem, (byte) 3));

                                                                                baseDialog.show();
                                                                                return true;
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
        // Reached only when a lookup failed. getResourceName turns the id still held in i into its
        // full resource name, which is appended to the StringDecoder prefix and logged before
        // returning false.
        String resourceName = inflate.getResources().getResourceName(i);
        AppLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
        return false;
    }

    /**
     * Sets a row's icon and label from resource ids and puts the listener on the whole row root,
     * so a tap anywhere on the row triggers it. The AppDao fields must hold an ImageView, a
     * TextView and a LinearLayout, or the casts throw.
     */
    public static void bindActionRow(AppDao appDao, int iconRes, int labelRes, View.OnClickListener onClickListener) {
        ImageView imageView = (ImageView) appDao.icon;
        imageView.setImageResource(iconRes);
        TextView textView = (TextView) appDao.label;
        textView.setText(labelRes);
        LinearLayout linearLayout = (LinearLayout) appDao.root;
        linearLayout.setOnClickListener(onClickListener);
    }

    /**
     * Confirmation before clearing storage: cancel does nothing, and only the positive button runs
     * ClearStorageListener with code 0 for this item.
     */
    public final void showClearStorageDialog(Fragment fragment, AppItem appItem) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
        alertDialogBuilder.setTitle(R.string.app_action_clear_storage_title);
        alertDialogBuilder.setMessage(R.string.app_action_clear_storage_message);
        alertDialogBuilder.setNegativeButton(R.string.negative, null);

        ClearStorageListener clearStorageListener = new ClearStorageListener(this, fragment, appItem, (byte) 0);
        alertDialogBuilder.setPositiveButton(R.string.action_clear_storage, clearStorageListener);

        alertDialogBuilder.show();
    }

    /**
     * Clone-count dialog: the count starts at 1 with decrease disabled, CountClickListener changes
     * it on the minus and plus buttons, and the positive button passes the final count to
     * SaveNameListener. If any of the four views is missing, its id is logged and no dialog is
     * shown.
     */
    public final void showCloneDialog(Fragment fragment, AppItem appItem) {
        View inflate = fragment.getLayoutInflater().inflate(R.layout.dialog_clone_app, null, false);

        int i = R.id.cloneCount;
        TextView countView = (TextView) ViewFinder.findChildViewById(inflate, i);
        if (countView != null) {
            i = R.id.decreaseButton;
            ImageButton decreaseButton = (ImageButton) ViewFinder.findChildViewById(inflate, i);
            if (decreaseButton != null) {
                i = R.id.increaseButton;
                ImageButton increaseButton = (ImageButton) ViewFinder.findChildViewById(inflate, i);
                if (increaseButton != null) {
                    i = R.id.message;
                    TextView messageView = (TextView) ViewFinder.findChildViewById(inflate, i);
                    if (messageView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // The AppDao here holds the dialog's views; adjustCount later reads the
                        // count view and both buttons back from it.
                        AppDao dialogBinding = new AppDao(linearLayout, countView, decreaseButton, increaseButton, messageView);
                        // A one-element array, so that the button listeners and the
                        // positive-button listener share one mutable count; whatever the buttons
                        // set is what the clone action reads.
                        int[] newCount = {1};
                        messageView.setText(fragment.getString(R.string.clone_dialog_message, appItem.labelInfo.second));
                        // Matches the starting count of 1. adjustCount applies the same rule,
                        // disabled at 0.4 alpha at the floor, on every later change.
                        decreaseButton.setEnabled(false);
                        decreaseButton.setAlpha(0.4f);
                        decreaseButton.setOnClickListener(new CountClickListener(this, dialogBinding, newCount, (byte) 0));
                        increaseButton.setOnClickListener(new CountClickListener(this, dialogBinding, newCount, (byte) 1));

                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        builder.setView(linearLayout);
                        builder.setCancelable(true);

                        builder.setPositiveButton(R.string.clone_dialog_action, new SaveNameListener(fragment, newCount, appItem));
                        builder.setNegativeButton(R.string.negative, null);
                        builder.create().show();
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        AppLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Adds delta to the shared count, clamps the result, shows it, and enables each button only
     * while it can still move the count. Count 19 plus 1 gives 20, which disables and dims
     * increase, and a further plus 1 stays at 20. Count 2 minus 1 gives 1, which disables
     * decrease.
     */
    public static void adjustCount(AppDao appDao, int[] count, int delta) {
        // The count stays between 1 and 20.
        int value = count[0] = Math.max(1, Math.min(20, count[0] + delta));
        TextView countView = (TextView) appDao.label;
        View increaseButton = (ImageButton) appDao.increase;
        countView.setText(String.valueOf(value));
        View decreaseButton = (ImageButton) appDao.decrease;
        decreaseButton.setEnabled(count[0] > 1);
        decreaseButton.setAlpha(count[0] > 1 ? 1.0f : 0.4f);
        increaseButton.setEnabled(count[0] < 20);
        increaseButton.setAlpha(count[0] < 20 ? 1.0f : 0.4f);
    }

    /**
     * Does nothing for an item with no package name; otherwise shows a confirm dialog whose
     * positive button runs ConfirmListener with code 1.
     */
    public static void showUninstallDialog(Fragment fragment, AppItem appItem) {
        if (appItem.packageName == null) return;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
        alertDialogBuilder.setTitle(R.string.app_action_uninstall_title);
        alertDialogBuilder.setMessage(R.string.app_action_uninstall_message);
        alertDialogBuilder.setNegativeButton(R.string.negative, null);

        ConfirmListener confirmListener = new ConfirmListener(fragment, appItem, (byte) 1);
        alertDialogBuilder.setPositiveButton(R.string.action_uninstall, confirmListener);

        alertDialogBuilder.show();
    }

    /**
     * Lets the user pick content through the activity's result registry and passes the outcome to
     * RequestObserver for this fragment and item. The activity must be a BaseActivity or the cast
     * throws. The same StringDecoder string is used both as the registry key and as the GetContent
     * input, which that contract uses as the MIME type filter.
     */
    public static void observeRequest(Fragment fragment, AppItem appItem) {
        BaseActivity me = (BaseActivity) fragment.requireActivity();
        String requestCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        me.getClass();
        me.getActivityResultRegistry().register(requestCode, new ActivityResultContracts.GetContent(),
                new RequestObserver(fragment, appItem)).launch(requestCode);
    }

    // Builds a label from the app name and its number and runs a task with it in the background.
    public static void runItemTask(View view, AppItem appItem) {
        String label = (String) appItem.labelInfo.second + StringDecoder.decode(new byte[]{}, new byte[]{}) + appItem.instanceNumber;
        // Runs on the MainThreads.io executor, so the caller returns at once; ClickTask gets the
        // view, item, label, code 11 and false.
        MainThreads.io.execute(new ClickTask(view, appItem, label, (byte) 11, false));
    }

    /**
     * Rename dialog: the field starts with the name saved under item.nameKey, or with the app
     * label when none is saved. The positive button passes the field, the item and the preferences
     * to SaveNameListener; cancel writes nothing.
     */
    public static void showRenameDialog(Fragment fragment, AppItem item) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = AppContext.instance.context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        TextInputLayout til = new TextInputLayout(fragment.requireContext(), null);
        // These paddings are raw pixels and are not scaled by density.
        til.setPadding(50, 20, 50, 20);
        TextInputEditText editText = new TextInputEditText(fragment.requireContext(), null);
        til.addView(editText);

        String savedName = prefs.getString(item.nameKey, (String) item.labelInfo.second);
        editText.setText(savedName);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setTitle(title);
        builder.setView(til);
        builder.setCancelable(true);

        builder.setPositiveButton(R.string.positive, new SaveNameListener(editText, item, prefs));
        builder.setNegativeButton(R.string.negative, null);
        builder.show();
    }

    /**
     * Confirm dialog for clearing the cache; the work is done by ClearCacheListener with code 1.
     */
    public final void checkClearCache(Fragment fragment, AppItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(R.string.app_action_clear_cache_title);
        builder.setMessage(R.string.app_action_clear_cache_message);
        builder.setNegativeButton(R.string.negative, null);

        ClearCacheListener clear = new ClearCacheListener(this, fragment, item, (byte) 1);
        builder.setPositiveButton(R.string.action_clear_cache, clear);

        builder.show();
    }

    /**
     * Same shape as checkClearCache, with force-stop texts and ClearCacheListener code 0 instead
     * of 1.
     */
    public final void showForceStopDialog(Fragment fragment, AppItem appItem) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
        alertDialogBuilder.setTitle(R.string.app_action_force_stop_title);
        alertDialogBuilder.setMessage(R.string.app_action_force_stop_message);
        alertDialogBuilder.setNegativeButton(R.string.negative, null);

        ClearCacheListener confirmListener = new ClearCacheListener(this, fragment, appItem, (byte) 0);
        alertDialogBuilder.setPositiveButton(R.string.action_force_stop, confirmListener);

        alertDialogBuilder.show();
    }

    /**
     * Tap on a row. For a frozen app, if PackageManager still finds the package, AppActions
     * launches it in the item's space; if it does not, or the lookup throws NameNotFoundException,
     * a dialog with the icon and title offers ConfirmListener code 0. Any other app is launched
     * through AppLauncher only when packageInfo is set and the tap passes the repeat filter.
     */
    @Override
    public final void onItemClick(View view, DensityViewHolder dvh) {
        AppItem appItem = (AppItem) (AppItem.class.isInstance(dvh.item) ? dvh.item : null);
        if (appItem == null) return;

        String packageName = appItem.packageName;
        int index = appItem.userIndex;
        if (appItem.frozen) {
            Fragment fragment = FragmentManager.findFragment(view);
            if (fragment == null) return;

            // Taken from the activity's ViewModelProvider, so every fragment of that activity
            // shares this instance.
            AppActions appActions = new ViewModelProvider(fragment.requireActivity()).get(AppActions.class);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            packageName.getClass();

            HashSet hiddenApps = HiddenAppsSet.hiddenPackages;
            PackageManager packageManager = AppContext.packageManager();

            try {
                if (packageManager.getPackageInfo(packageName, 0) != null) {
                    appActions.launchPackage(index, packageName);
                    return;
                }
            } catch (PackageManager.NameNotFoundException ignored) {}

            View inflate = fragment.getLayoutInflater().inflate(R.layout.dialog_frozen_app, null, false);

            int i = R.id.appIcon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.appTitle;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, i);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    CharSequence title = (CharSequence) appItem.labelInfo.second;
                    textView.setText(title);

                    Object iconModel = appItem.getIcon();
                    Glide.with(fragment).as(Drawable.class).load(iconModel).placeholder(R.drawable.ic_frozen_app_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                    alertDialogBuilder.setView(linearLayout);
                    alertDialogBuilder.setCancelable(true);

                    ConfirmListener confirmListener = new ConfirmListener(fragment, appItem, (byte) 0);
                    alertDialogBuilder.setPositiveButton(R.string.frozen_dialog_action, confirmListener);

                    alertDialogBuilder.setNegativeButton(R.string.negative, null);
                    alertDialogBuilder.show();
                    return;
                }
            }

            // Same missing-view logging as in onItemLongClick, using the id left in i.
            String resourceName = inflate.getResources().getResourceName(i);
            AppLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            return;
        }

        // A tap on an item with no packageInfo is ignored.
        if (appItem.packageInfo != null) {
            String key = packageName + ":" + index;
            long now = SystemClock.elapsedRealtime();
            // Taps on the same packageName:index key at 1000 and 1500 ms: the second is dropped
            // (500 < 700); a third at 1800 ms passes (800 ms after the last accepted tap). Dropped
            // taps do not update the time, and a tap on a different key always passes.
            if (key.equals(this.lastClickKey) && now - this.lastClickTime < 700L) return;

            this.lastClickKey = key;
            this.lastClickTime = now;
            // Launches by packageInfo.packageName rather than appItem.packageName, in the space
            // given by userIndex.
            AppLauncher.INSTANCE.showLauncher(view.getContext(), appItem.packageInfo.packageName, index);
        }
    }

    /**
     * Adds one text row to a popup menu's LinearLayout. Sizes are given in dp and scaled by screen
     * density: at density 2.0 the row is at least 96 px tall, padded 24 px sideways and 16 px
     * vertically, with a 40 px icon. The click listener is built with the popup, the action and
     * code 5.
     */
    public static void createMenuItem(LinearLayout linearLayout, int iconRes, int textRes, PopupWindow popupWindow, Runnable action) {
        TextView itemView = new TextView(linearLayout.getContext());
        float density = linearLayout.getResources().getDisplayMetrics().density;

        itemView.setText(textRes);
        itemView.setTextSize(14.0f);

        int color = ContextCompat.getColor(linearLayout.getContext(), R.color.home_text_primary);
        itemView.setTextColor(color);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        itemView.setMinHeight((int) (48.0f * density));
        int paddingH = (int) (12.0f * density);
        int paddingV = (int) (8.0f * density);
        itemView.setPadding(paddingH, paddingV, paddingH, paddingV);

        Drawable icon = ContextCompat.getDrawable(linearLayout.getContext(), iconRes);
        if (icon != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other uses
            // of the same resource.
            icon = icon.mutate();
            int iconColor = ContextCompat.getColor(linearLayout.getContext(), R.color.home_primary);
            icon.setTint(iconColor);
            int size = (int) (20.0f * density);
            icon.setBounds(0, 0, size, size);
        }

        // The icon goes in the relative end slot, after the text; a null icon leaves the row as
        // text only.
        itemView.setCompoundDrawablesRelative(null, null, icon, null);
        itemView.setCompoundDrawablePadding(paddingH);

        TypedValue typedValue = new TypedValue();
        Context context = linearLayout.getContext();
        // Resolves the theme's selectableItemBackground so the row shows the standard pressed
        // feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        itemView.setBackgroundResource(typedValue.resourceId);

        DispatchingClickListener clickListener = new DispatchingClickListener(popupWindow, action, (byte) 5);
        itemView.setOnClickListener(clickListener);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(itemView, lp);
    }
}
