/*
 * Turns results from the home screen into UI updates, with one class serving several callbacks
 * chosen by the mode byte. Modes 0 to 3 expect first to be a HomeFragment and second its
 * PremiumViews binding, and each reads the incoming value as a different type. Every other mode
 * treats second as a Handler and first as a Runnable. Each branch returns Unit.INSTANCE, so the
 * callback produces no value.
 */
package com.garmera.morespace.app;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garmera.morespace.app.ui.home.HomeAppRecyclerView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class HomeScreenCallback implements ResultFunction {
    public final Object first;
    public final Object second;
    public final byte mode;

    /**
     * Stores the fragment in first and the binding in second; the mode decides how invoke casts
     * them later.
     */
    public HomeScreenCallback(HomeFragment navController, PremiumViews binding, byte spanCount) {
        this.mode = spanCount;
        this.first = navController;
        this.second = binding;
    }

    /**
     * Despite the parameter names, the second argument lands in first and the first in second, so
     * callers must pass the Handler first and the Runnable second for the default branch.
     */
    public HomeScreenCallback(Object fragment, Object navController, byte binding) {
        this.mode = binding;
        this.second = fragment;
        this.first = navController;
    }

    @Override
    public final Object invoke(Object navigationType) {
        Unit noResult = Unit.INSTANCE;
        Object type = this.first;
        Object fragment = this.second;
        // The mode fixes what navigationType must be: a SettingsPlaceholder or null for 0, a list
        // of AppGroup for 1, a Boolean for 2 and 3, and an ignored Throwable otherwise.
        switch (this.mode) {
            case 0: {
                PremiumViews binding = (PremiumViews) fragment;
                HomeFragment homeFragment = (HomeFragment) type;
                SettingsPlaceholder view = (SettingsPlaceholder) navigationType;
                String str = HomeFragment.PREFS_NAME;
                if (view != null) {
                    // A non-null value shows an indefinite snackbar (duration -2 is
                    // Snackbar.LENGTH_INDEFINITE) whose positive action is handled by a
                    // MenuClickListener bound to the fragment.
                    Snackbar notice = Snackbar.make((CoordinatorLayout) binding.root, R.string.hint_battery_optimise, -2);
                    notice.setAction(notice.getContext().getText(R.string.positive), new MenuClickListener(homeFragment, (byte) 0));
                    notice.show();
                }
                return noResult;
            }
            case 1: {
                HomeFragment homeFragment2 = (HomeFragment) type;
                PremiumViews binding = (PremiumViews) fragment;
                List<AppGroup> planGroupList = (List) navigationType;
                String str = HomeFragment.PREFS_NAME;
                ArrayList arrayList = new ArrayList();
                // Flattens every group's instances map into one list, so two groups holding 3 and
                // 2 instances give 5 entries.
                for (AppGroup planGroup : planGroupList) {
                    arrayList.addAll(planGroup.instances.values());
                }
                // The promo flag is set only when at least one instance exists across all groups.
                homeFragment2.promoFlag = !arrayList.isEmpty();
                homeFragment2.packageNames = arrayList;
                homeFragment2.maybeShowPromo(binding);
                HomeController mediaPlayer = homeFragment2.presenter;
                // Recommendations load only when there is no presenter or it has no content yet,
                // so a filled presenter is not reloaded.
                if (mediaPlayer == null || mediaPlayer.content == null) {
                    homeFragment2.loadRecommendations();
                }
                return noResult;
            }
            case 2: {
                HomeFragment homeFragment3 = (HomeFragment) type;
                PremiumViews binding = (PremiumViews) fragment;
                Boolean it = (Boolean) navigationType;
                String str = HomeFragment.PREFS_NAME;
                // Promo eligibility holds only when the value equals FALSE.
                homeFragment3.eligibleForPromo = ByteEquals.areEqual(it, Boolean.FALSE);
                // After the promo check, a true value shows the loading row and hides the list
                // with INVISIBLE, so the list keeps its layout space; false reverses both.
                homeFragment3.maybeShowPromo(binding);
                ((LinearLayout) binding.viewLoading).setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
                ((HomeAppRecyclerView) binding.recyclerView).setVisibility(it.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                return noResult;
            }
            case 3: {
                PremiumViews binding = (PremiumViews) fragment;
                HomeFragment homeFragment4 = (HomeFragment) type;
                boolean showNightMode = ((Boolean) navigationType).booleanValue();
                String str = HomeFragment.PREFS_NAME;
                ((CoordinatorLayout) binding.root).post(new RunnableTask(homeFragment4, binding, showNightMode));
                return noResult;
            }
            default: {
                // Cancels any pending run of the runnable on that handler; the Throwable argument
                // plays no part.
                Handler set = (Handler) fragment;
                Runnable runnable = (Runnable) type;
                Throwable unused = (Throwable) navigationType;
                set.removeCallbacks(runnable);
                return noResult;
            }
        }
    }
}
