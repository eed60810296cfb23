/*
 * Single click listener that chooses its action from actionId and casts first and second to the
 * types that action expects. The actions are: picking an app in the popular list, applying a theme
 * option, opening the recommended apps dialog, launching an installed package, forwarding a click
 * and closing a dialog, closing a popup and then running a task, and, for any other id, closing a
 * dialog and opening the subscription screen. Passing objects of the wrong types for an id fails
 * with ClassCastException on click.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Objects;

import np.NPFog;

public final class DispatchingClickListener implements View.OnClickListener {
    public final byte actionId;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(Object first, Object second, byte kind) {
        this.actionId = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                PopularItemHolder holder = (PopularItemHolder) this.first;
                ItemHolder item = (ItemHolder) this.second;
                PopularSectionBinder popularAdapter = holder.binder;
                // The click is forwarded to AddAppFragment only when the binder has no selected
                // package; otherwise it is ignored.
                if (popularAdapter.selectedPackageName == null) {
                    AddAppFragment addAppFragment = popularAdapter.host.fragment;
                    String savedStateKey = AddAppFragment.SAVED_STATE_KEY;
                    addAppFragment.onAppClicked(item);
                    return;
                }
                return;
            case 1:
                ThemeSettingsFragment settingsFragment = (ThemeSettingsFragment) this.first;
                ThemeOption option = (ThemeOption) this.second;
                int optionTag = option.mode;
                ViewBindingHolder viewBindingHolder = settingsFragment.binding;
                Objects.requireNonNull(viewBindingHolder);
                // Each child row of the options layout carries a mode as its tag. A row's radio
                // button is checked when ByteEquals.areEqual finds that tag equal to this option's
                // mode and unchecked otherwise. Rows without that radio button are skipped.
                int childCount = ((LinearLayout) viewBindingHolder.second).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ViewBindingHolder viewBindingHolder2 = settingsFragment.binding;
                    Objects.requireNonNull(viewBindingHolder2);
                    View childAt = ((LinearLayout) viewBindingHolder2.second).getChildAt(i);
                    RadioButton radioButton = (RadioButton) childAt.findViewById(NPFog.decode(2143996915));
                    if (radioButton != null) {
                        radioButton.setChecked(ByteEquals.areEqual(childAt.getTag(), Integer.valueOf(optionTag)));
                    }
                }
                ThemePreferences themePreferences = ThemePreferences.INSTANCE;
                Context context = settingsFragment.requireContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                int optionVal = option.mode;
                Objects.requireNonNull(themePreferences);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The chosen mode is persisted in private SharedPreferences under
                // ThemePreferences.themeKey, and apply writes it asynchronously.
                SharedPreferences prefs = context.getSharedPreferences(ThemePreferences.prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEdit = prefs.edit();
                prefsEdit.putInt(ThemePreferences.themeKey, optionVal).apply();
                // The flags and the hold time are set before setDefaultNightMode, which may
                // recreate activities. holdUntil is three seconds from now on the elapsed-realtime
                // clock, which wall-clock changes do not affect.
                ThemePreferences.themeChanged = true;
                ThemeChangeState themeState = ThemeChangeState.INSTANCE;
                themeState.holdUntil = SystemClock.elapsedRealtime() + 3000;
                themeState.applied = false;
                themeState.changed = true;
                ThemeTimer.lastUpdate = 0L;
                AppCompatDelegate.setDefaultNightMode(option.mode);
                return;
            case 2:
                HomeFragment fragment = (HomeFragment) this.first;
                BackupStatus status = (BackupStatus) this.second;
                fragment.showRecommendedAppsDialog(HomeFragment.FLAG_KEY_C, null, false);
                return;
            case 3:
                InstallPackageFragment fragment2 = (InstallPackageFragment) this.first;
                ApkDetailsState apkDetailsState = (ApkDetailsState) this.second;
                ApkInfo apkDetails = apkDetailsState.apkInfo;
                InstallPackageViewModel appInstallViewModel = fragment2.viewModel;
                int userId = appInstallViewModel.targetUserId;
                // -10000 marks that no target user id is set
                if (userId == -10000) {
                    // Without a target user, the package's launch intent is started directly; if
                    // the package manager returns no launch intent, the host activity is finished
                    // instead.
                    Intent intent = fragment2.requireContext().getPackageManager()
                            .getLaunchIntentForPackage(apkDetails.packageName);
                    if (intent != null) {
                        fragment2.startActivity(intent);
                    } else {
                        fragment2.requireActivity().finish();
                    }
                } else {
                    // With a target user, AppLauncher handles the launch for that user, and
                    // ApkDetailsObserver of kind 1 reacts to the result while the fragment's view
                    // lifecycle is active.
                    AppLauncher.INSTANCE.showLauncher(fragment2.requireContext(), apkDetails.packageName, userId)
                            .observe(fragment2.getViewLifecycleOwner(), new ApkDetailsObserver(fragment2, (byte) 1));
                }
                return;
            case 4:
                BaseDialog sheet = (BaseDialog) this.first;
                ((View.OnClickListener) this.second).onClick(v);
                // The wrapped listener runs before dismissal, so it still sees the dialog open.
                sheet.dismiss();
                return;
            case 5:
                PopupWindow popupWindow = (PopupWindow) this.first;
                Runnable runnable = (Runnable) this.second;
                popupWindow.dismiss();
                runnable.run();
                return;
            default:
                BaseDialog baseDialog = (BaseDialog) this.first;
                Activity fragmentActivity = (Activity) this.second;
                // Every actionId above 5 lands here.
                baseDialog.dismiss();
                Navigator.open(fragmentActivity, SubscriptionFragment.class, null);
                return;
        }
    }
}
