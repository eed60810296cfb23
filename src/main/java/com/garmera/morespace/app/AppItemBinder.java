package com.garmera.morespace.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashSet;
import java.util.WeakHashMap;

public final class AppItemBinder extends ItemBinder {
    public long lastClickTime;
    public String lastClickKey;

    @Override
    public final void bind(DensityViewHolder dvh) {
        AppInstalledItemBinding binding = (AppInstalledItemBinding) dvh.callbacks;
        AppItem appItem = (AppItem) dvh.helper;

        binding.i(1, appItem);
        binding.r = appItem;
        synchronized (binding) {
            binding.s |= 2;
        }
        ViewHolderListener viewHolderListener;
        synchronized (binding) {
            viewHolderListener = binding.a;
        }
        if (viewHolderListener != null) {
            viewHolderListener.b(1, binding);
        }
        binding.h();

        String countText = String.valueOf(appItem.i);
        binding.n.setText(countText);
        binding.n.setVisibility(0);

        Context context = dvh.a.getContext();
        RequestBuilder requestBuilder = com.bumptech.glide.a.b(context).c(context).a(Drawable.class);
        Object appIconModel = appItem.c();
        ((RequestBuilder) ((RequestBuilder) requestBuilder.y(appIconModel).j(R.drawable.ic_default)).d(DiskCacheStrategy.a)).w(binding.p);

        // Run the pending binding work right away unless it is already running.
        ViewDataBinding pendingBinding = (ViewDataBinding) dvh.callbacks;
        if (pendingBinding.f) {
            pendingBinding.h();
            return;
        }
        if (!pendingBinding.d()) {
            return;
        }
        pendingBinding.f = true;
        pendingBinding.c();
        pendingBinding.f = false;
    }

    @Override
    public final boolean onItemLongClick(View v2, DensityViewHolder dvh) {
        AppItem appItem = (AppItem) (AppItem.class.isInstance(dvh.helper) ? dvh.helper : null);
        if (appItem == null) return false;

        BaseFragment2 fragment = (BaseFragment2) Navigator.c(v2);
        if (fragment == null) return false;

        BaseDialog baseDialog = new BaseDialog(fragment.R());
        View inflate = fragment.l().inflate(R.layout.bottom_sheet_app_actions, null, false);

        int i = R.id.appIcon;
        ImageView imageView = (ImageView) ViewBindings.f(inflate, i);
        if (imageView != null) {
            i = R.id.appTitle;
            TextView textView = (TextView) ViewBindings.f(inflate, i);
            if (textView != null) {
                i = R.id.backupAction;
                View findViewById = ViewBindings.f(inflate, i);
                if (findViewById != null) {
                    AppDao appDao = AppDao.g(findViewById);
                    i = R.id.changeIconAction;
                    View findViewById2 = ViewBindings.f(inflate, i);
                    if (findViewById2 != null) {
                        AppDao appDao2 = AppDao.g(findViewById2);
                        i = R.id.clearCacheAction;
                        View findViewById3 = ViewBindings.f(inflate, i);
                        if (findViewById3 != null) {
                            AppDao appDao3 = AppDao.g(findViewById3);
                            i = R.id.clearStorageAction;
                            View findViewById4 = ViewBindings.f(inflate, i);
                            if (findViewById4 != null) {
                                AppDao appDao4 = AppDao.g(findViewById4);
                                i = R.id.cloneAction;
                                View findViewById5 = ViewBindings.f(inflate, i);
                                if (findViewById5 != null) {
                                    PreferenceStore preferenceStore = PreferenceStore.j(findViewById5);
                                    i = R.id.closeButton;
                                    View findViewById6 = ViewBindings.f(inflate, i);
                                    if (findViewById6 != null) {
                                        ImageButton imageButton = (ImageButton) findViewById6;
                                        i = R.id.editNameAction;
                                        View findViewById7 = ViewBindings.f(inflate, i);
                                        if (findViewById7 != null) {
                                            AppDao appDao5 = AppDao.g(findViewById7);
                                            i = R.id.forceStopAction;
                                            View findViewById8 = ViewBindings.f(inflate, i);
                                            if (findViewById8 != null) {
                                                AppDao appDao6 = AppDao.g(findViewById8);
                                                i = R.id.shareAppAction;
                                                View findViewById9 = ViewBindings.f(inflate, i);
                                                if (findViewById9 != null) {
                                                    AppDao appDao7 = AppDao.g(findViewById9);
                                                    i = R.id.sheetContent;
                                                    View findViewById10 = ViewBindings.f(inflate, i);
                                                    if (findViewById10 != null) {
                                                        LinearLayout linearLayout = (LinearLayout) findViewById10;
                                                        i = R.id.shortcutAction;
                                                        View findViewById11 = ViewBindings.f(inflate, i);
                                                        if (findViewById11 != null) {
                                                            PreferenceStore preferenceStore2 = PreferenceStore.j(findViewById11);
                                                            i = R.id.spaceInfoAction;
                                                            View findViewById12 = ViewBindings.f(inflate, i);
                                                            if (findViewById12 != null) {
                                                                PreferenceStore preferenceStore3 = PreferenceStore.j(findViewById12);
                                                                i = R.id.spaceLabel;
                                                                TextView textView2 = (TextView) ViewBindings.f(inflate, i);
                                                                if (textView2 != null) {
                                                                    i = R.id.uninstallAction;
                                                                    View findViewById13 = ViewBindings.f(inflate, i);
                                                                    if (findViewById13 != null) {
                                                                        LinearLayout linearLayout2 = (LinearLayout) findViewById13;
                                                                        i = R.id.uninstallIcon;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.f(inflate, i);
                                                                        if (imageView2 != null) {
                                                                            i = R.id.uninstallTitle;
                                                                            TextView textView3 = (TextView) ViewBindings.f(inflate, i);
                                                                            if (textView3 != null) {
                                                                                baseDialog.setContentView((ScrollView) inflate);
                                                                                baseDialog.setOnShowListener(new ShowListener(baseDialog, fragment));
                                                                                
                                                                                PaddingSnapshot snapshot = new PaddingSnapshot(linearLayout.getPaddingBottom(), (byte) 3);
                                                                                WeakHashMap weakHashMap = ViewTagCache.a;
                                                                                ViewInsetsHelper.u(linearLayout, snapshot);
                                                                                
                                                                                RequestBuilder requestBuilder = com.bumptech.glide.a.b(fragment.k()).e(fragment).a(Drawable.class);
                                                                                Object appIconModel = appItem.c();
                                                                                ((RequestBuilder) ((RequestBuilder) requestBuilder.y(appIconModel).j(R.drawable.ic_default)).d(DiskCacheStrategy.a)).w(imageView);

                                                                                textView.setText((CharSequence) appItem.c.b);
                                                                                String spaceText = fragment.q(R.string.space_info_space_title, Integer.valueOf(appItem.k + 1));
                                                                                textView2.setText(spaceText);

                                                                                imageButton.setOnClickListener(new DialogDismissListener(baseDialog, (byte) 4));

                                                                                ActionClickListener actionListener;

                                                                                actionListener = new ActionClickListener(this, baseDialog, fragment, appItem, (byte) 3);
                                                                                ((ImageView) preferenceStore.b).setImageResource(R.drawable.ic_app_action_clone);
                                                                                ((TextView) preferenceStore.d).setText(R.string.app_action_clone);
                                                                                ((LinearLayout) preferenceStore.c).setOnClickListener(actionListener);

                                                                                ShortcutClickListener shortcutListener;
                                                                                
                                                                                shortcutListener = new ShortcutClickListener(this, baseDialog, v2, appItem);
                                                                                ((ImageView) preferenceStore2.b).setImageResource(R.drawable.ic_app_action_shortcut);
                                                                                ((TextView) preferenceStore2.d).setText(R.string.app_action_shortcut);
                                                                                ((LinearLayout) preferenceStore2.c).setOnClickListener(shortcutListener);

                                                                                ShortcutClickListener spaceListener = new ShortcutClickListener(baseDialog, v2, appItem);
                                                                                ((ImageView) preferenceStore3.b).setImageResource(R.drawable.ic_app_action_info);
                                                                                ((TextView) preferenceStore3.d).setText(R.string.app_action_space_info);
                                                                                ((LinearLayout) preferenceStore3.c).setOnClickListener(spaceListener);

                                                                                ActionListener editNameListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 0);
                                                                                bindActionRow(appDao5, R.drawable.ic_space_info_edit, R.string.app_action_edit_name, editNameListener);

                                                                                ActionListener iconListener = new ActionListener(this, baseDialog, fragment, appItem, (byte) 1);
                                                                                bindActionRow(appDao2, R.drawable.ic_app_action_image, R.string.app_action_change_icon, iconListener);

                                                                                ActionClickListener cacheListener;

                                                                                cacheListener = new ActionClickListener(this, baseDialog, fragment, appItem, (byte) 0);
                                                                                bindActionRow(appDao3, R.drawable.ic_app_action_cache, R.string.action_clear_cache, cacheListener);

                                                                                cacheListener = new ActionClickListener(this, baseDialog, fragment, appItem, (byte) 1);
                                                                                bindActionRow(appDao4, R.drawable.ic_app_action_storage, R.string.app_action_clear_storage, cacheListener);

                                                                                cacheListener = new ActionClickListener(this, baseDialog, fragment, appItem, (byte) 2);
                                                                                bindActionRow(appDao6, R.drawable.ic_app_action_force_stop, R.string.action_force_stop, cacheListener);

                                                                                ActionListener shareListener = new ActionListener(baseDialog, appItem, fragment);
                                                                                bindActionRow(appDao7, R.drawable.ic_app_action_share, R.string.app_action_share_app, shareListener);
                                                                                ((LinearLayout) appDao7.b).setVisibility(0);

                                                                                BackupClickListener backupListener = new BackupClickListener(baseDialog, v2, fragment, appItem, (byte) 1);
                                                                                bindActionRow(appDao, R.drawable.ic_settings_restore, R.string.app_action_backup, backupListener);
                                                                                ((LinearLayout) appDao.b).setVisibility(8);

                                                                                linearLayout2.setOnClickListener(new ActionListener(this, baseDialog, fragment, appItem, (byte) 3));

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
        String resourceName = inflate.getResources().getResourceName(i);
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
        return false;
    }

    public static void bindActionRow(AppDao appDao, int i, int i2, View.OnClickListener onClickListener) {
        ImageView imageView = (ImageView) appDao.c;
        imageView.setImageResource(i);
        TextView textView = (TextView) appDao.d;
        textView.setText(i2);
        LinearLayout linearLayout = (LinearLayout) appDao.b;
        linearLayout.setOnClickListener(onClickListener);
    }

    public final void showClearStorageDialog(BaseFragment2 fragment, AppItem appItem) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.R());
        alertDialogBuilder.w(R.string.app_action_clear_storage_title);
        alertDialogBuilder.s(R.string.app_action_clear_storage_message);
        alertDialogBuilder.t(R.string.negative, null);

        ClearStorageListener clearStorageListener = new ClearStorageListener(this, fragment, appItem, (byte) 0);
        alertDialogBuilder.u(R.string.action_clear_storage, clearStorageListener);

        alertDialogBuilder.q();
    }

    public final void showCloneDialog(BaseFragment2 fragment, AppItem appItem) {
        View inflate = fragment.l().inflate(R.layout.dialog_clone_app, null, false);

        int i = R.id.cloneCount;
        TextView textView = (TextView) ViewBindings.f(inflate, i);
        if (textView != null) {
            i = R.id.decreaseButton;
            ImageButton imageButton = (ImageButton) ViewBindings.f(inflate, i);
            if (imageButton != null) {
                i = R.id.increaseButton;
                ImageButton imageButton2 = (ImageButton) ViewBindings.f(inflate, i);
                if (imageButton2 != null) {
                    i = R.id.message;
                    TextView textView2 = (TextView) ViewBindings.f(inflate, i);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        AppDao dialogly = new AppDao(linearLayout, textView, imageButton, imageButton2, textView2);
                        int[] newCount = {1};
                        textView2.setText(fragment.q(R.string.clone_dialog_message, appItem.c.b));
                        imageButton.setEnabled(false);
                        imageButton.setAlpha(0.4f);
                        imageButton.setOnClickListener(new CountClickListener(this, dialogly, newCount, (byte) 0));
                        imageButton2.setOnClickListener(new CountClickListener(this, dialogly, newCount, (byte) 1));

                        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.R());
                        AlertParams alertParams = (AlertParams) builder.c;
                        alertParams.o = linearLayout;
                        alertParams.k = true;

                        builder.u(R.string.clone_dialog_action, new SaveNameListener(fragment, newCount, appItem));
                        builder.t(R.string.negative, null);
                        builder.e().show();
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    public static void adjustCount(AppDao appDao, int[] count, int delta) {
        // The count stays between 1 and 20.
        int value = count[0] = Math.max(1, Math.min(20, count[0] + delta));
        TextView countView = (TextView) appDao.b;
        View increaseButton = (ImageButton) appDao.d;
        countView.setText(String.valueOf(value));
        View decreaseButton = (ImageButton) appDao.c;
        decreaseButton.setEnabled(count[0] > 1);
        decreaseButton.setAlpha(count[0] > 1 ? 1.0f : 0.4f);
        increaseButton.setEnabled(count[0] < 20);
        increaseButton.setAlpha(count[0] < 20 ? 1.0f : 0.4f);
    }

    public static void showUninstallDialog(BaseFragment2 fragment, AppItem appItem) {
        if (appItem.b == null) return;

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.R());
        alertDialogBuilder.w(R.string.app_action_uninstall_title);
        alertDialogBuilder.s(R.string.app_action_uninstall_message);
        alertDialogBuilder.t(R.string.negative, null);

        ConfirmListener confirmListener = new ConfirmListener(fragment, appItem, (byte) 1);
        alertDialogBuilder.u(R.string.action_uninstall, confirmListener);

        alertDialogBuilder.q();
    }

    public static void observeRequest(BaseFragment2 fragment, AppItem appItem) {
        BaseActivity me = fragment.W();
        String requestCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        me.getClass();
        RequestLiveData rld = new RequestLiveData(requestCode);
        SaveCallbackQueue mainQueue = me.A;
        mainQueue.l(rld);
        rld.f(fragment.s(), new RequestObserver(fragment, appItem));
    }

    // Builds a label from the app name and its number and runs a task with it in the background.
    public static void runItemTask(View view, AppItem appItem) {
        String label = (String) appItem.c.b + StringDecoder.decode(new byte[]{}, new byte[]{}) + appItem.i;
        AppExecutors.f.execute(new ItemViewTask(view, appItem, label, (byte) 11, false));
    }

    public static void showRenameDialog(BaseFragment2 fragment, AppItem item) {
        SharedPreferences prefs = AppContext.f(StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextInputLayout til = new TextInputLayout(fragment.R(), null);
        til.setPadding(50, 20, 50, 20);
        TextInputEditText editText = new TextInputEditText(fragment.R(), null);
        til.addView(editText);

        String savedName = prefs.getString(item.o, (String) item.c.b);
        editText.setText(savedName);

        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.R());
        AlertParams params = (AlertParams) builder.c;

        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.d = title;
        params.o = til;
        params.k = true;

        builder.u(R.string.positive, new SaveNameListener(editText, item, prefs));
        builder.t(R.string.negative, null);
        builder.q();
    }

    public final void checkClearCache(BaseFragment2 fragment, AppItem item) {
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.R());
        builder.w(R.string.app_action_clear_cache_title);
        builder.s(R.string.app_action_clear_cache_message);
        builder.t(R.string.negative, null);

        ClearCacheListener clear = new ClearCacheListener(this, fragment, item, (byte) 1);
        builder.u(R.string.action_clear_cache, clear);

        builder.q();
    }

    public final void showForceStopDialog(BaseFragment2 fragment, AppItem appItem) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.R());
        alertDialogBuilder.w(R.string.app_action_force_stop_title);
        alertDialogBuilder.s(R.string.app_action_force_stop_message);
        alertDialogBuilder.t(R.string.negative, null);

        ClearCacheListener confirmListener = new ClearCacheListener(this, fragment, appItem, (byte) 0);
        alertDialogBuilder.u(R.string.action_force_stop, confirmListener);

        alertDialogBuilder.q();
    }

    @Override
    public final void onItemClick(View view, DensityViewHolder dvh) {
        AppItem appItem = (AppItem) (AppItem.class.isInstance(dvh.helper) ? dvh.helper : null);
        if (appItem == null) return;

        String packageName = appItem.b;
        int index = appItem.k;
        if (appItem.m) {
            BaseFragment2 fragment = (BaseFragment2) Navigator.c(view);
            if (fragment == null) return;

            AppActions appActions = (AppActions) fragment.X();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            packageName.getClass();

            HashSet hiddenApps = HiddenAppsSet.a;
            PackageManager packageManager = AppContext.b();

            try {
                if (packageManager.getPackageInfo(packageName, 0) != null) {
                    appActions.g(index, packageName);
                    return;
                }
            } catch (PackageManager.NameNotFoundException ignored) {}

            View inflate = fragment.l().inflate(R.layout.dialog_frozen_app, null, false);

            int i = R.id.appIcon;
            ImageView imageView = (ImageView) ViewBindings.f(inflate, i);
            if (imageView != null) {
                i = R.id.appTitle;
                TextView textView = (TextView) ViewBindings.f(inflate, i);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    CharSequence title = (CharSequence) appItem.c.b;
                    textView.setText(title);

                    RequestBuilder requestBuilder = com.bumptech.glide.a.b(fragment.k()).e(fragment).a(Drawable.class);
                    Object iconModel = appItem.c();
                    ((RequestBuilder) ((RequestBuilder) requestBuilder.y(iconModel).j(R.drawable.ic_frozen_app_placeholder)).d(DiskCacheStrategy.a)).w(imageView);

                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.R());
                    AlertParams params = (AlertParams) alertDialogBuilder.c;

                    params.o = linearLayout;
                    params.k = true;

                    ConfirmListener confirmListener = new ConfirmListener(fragment, appItem, (byte) 0);
                    alertDialogBuilder.u(R.string.frozen_dialog_action, confirmListener);

                    alertDialogBuilder.t(R.string.negative, null);
                    alertDialogBuilder.q();
                    return;
                }
            }

            String resourceName = inflate.getResources().getResourceName(i);
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            return;
        }

        if (appItem.h != null) {
            String key = packageName + ":" + index;
            long now = SystemClock.elapsedRealtime();
            if (key.equals(this.lastClickKey) && now - this.lastClickTime < 700L) return;

            this.lastClickKey = key;
            this.lastClickTime = now;
            LogValidator.c.b(view.getContext(), appItem.h.packageName, index);
        }
    }

    public static void createMenuItem(LinearLayout linearLayout, int iconRes, int textRes, PopupWindow popupWindow, Runnable action) {
        TextView itemView = new TextView(linearLayout.getContext());
        float density = linearLayout.getResources().getDisplayMetrics().density;

        itemView.setText(textRes);
        itemView.setTextSize(14.0f);

        int color = SystemServices.a(linearLayout.getContext(), R.color.home_text_primary);
        itemView.setTextColor(color);
        itemView.setGravity(16);
        itemView.setMinHeight((int) (48.0f * density));
        int paddingH = (int) (12.0f * density);
        int paddingV = (int) (8.0f * density);
        itemView.setPadding(paddingH, paddingV, paddingH, paddingV);

        Drawable icon = DrawableUtils.b(linearLayout.getContext(), iconRes);
        if (icon != null) {
            icon = icon.mutate();
            int iconColor = SystemServices.a(linearLayout.getContext(), R.color.home_primary);
            icon.setTint(iconColor);
            int size = (int) (20.0f * density);
            icon.setBounds(0, 0, size, size);
        }

        itemView.setCompoundDrawablesRelative(null, null, icon, null);
        itemView.setCompoundDrawablePadding(paddingH);

        TypedValue typedValue = new TypedValue();
        Context context = linearLayout.getContext();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        itemView.setBackgroundResource(typedValue.resourceId);

        DispatchingClickListener clickListener = new DispatchingClickListener(popupWindow, action, (byte) 5);
        itemView.setOnClickListener(clickListener);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        linearLayout.addView(itemView, lp);
    }
}
