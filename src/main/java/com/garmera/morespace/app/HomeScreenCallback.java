package com.garmera.morespace.app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garmera.morespace.app.ui.home.HomeAppRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class HomeScreenCallback implements ResultFunction {
    public final Object first;
    public final Object second;
    public final byte mode;

    public HomeScreenCallback(HomeFragment navController, PremiumViews binding, byte spanCount) {
        this.mode = spanCount;
        this.first = navController;
        this.second = binding;
    }

    public HomeScreenCallback(Object fragment, Object navController, byte binding) {
        this.mode = binding;
        this.second = fragment;
        this.first = navController;
    }

    @Override
    public final Object invoke(Object navigationType) {
        NoResult noResult = NoResult.INSTANCE;
        Object type = this.first;
        Object fragment = this.second;
        switch (this.mode) {
            case 0: {
                PremiumViews binding = (PremiumViews) fragment;
                HomeFragment homeFragment = (HomeFragment) type;
                SettingsPlaceholder view = (SettingsPlaceholder) navigationType;
                String str = HomeFragment.TAG;
                if (view != null) {
                    BarNotice notice = BarNotice.create((CoordinatorLayout) binding.root, R.string.hint_battery_optimise, -2);
                    notice.setAction(notice.context.getText(R.string.positive), new MenuClickListener(homeFragment, (byte) 0));
                    notice.show();
                }
                return noResult;
            }
            case 1: {
                HomeFragment homeFragment2 = (HomeFragment) type;
                PremiumViews binding = (PremiumViews) fragment;
                List<PlanGroup> planGroupList = (List) navigationType;
                String str = HomeFragment.TAG;
                ArrayList arrayList = new ArrayList();
                for (PlanGroup planGroup : planGroupList) {
                    arrayList.addAll(planGroup.entries.values());
                }
                homeFragment2.promoFlag = !arrayList.isEmpty();
                homeFragment2.packageNames = arrayList;
                homeFragment2.refreshViews(binding);
                HomeController mediaPlayer = homeFragment2.presenter;
                if (mediaPlayer == null || mediaPlayer.content == null) {
                    homeFragment2.refreshList();
                }
                return noResult;
            }
            case 2: {
                HomeFragment homeFragment3 = (HomeFragment) type;
                PremiumViews binding = (PremiumViews) fragment;
                Boolean it = (Boolean) navigationType;
                String str = HomeFragment.TAG;
                homeFragment3.loaded = ByteEquals.areEqual(it, Boolean.FALSE);
                homeFragment3.refreshViews(binding);
                ((LinearLayout) binding.placeholderLayout).setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
                ((HomeAppRecyclerView) binding.appList).setVisibility(it.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                return noResult;
            }
            case 3: {
                PremiumViews binding = (PremiumViews) fragment;
                HomeFragment homeFragment4 = (HomeFragment) type;
                boolean showNightMode = ((Boolean) navigationType).booleanValue();
                String str = HomeFragment.TAG;
                ((CoordinatorLayout) binding.root).post(new RunnableTask(homeFragment4, binding, showNightMode));
                return noResult;
            }
            default: {
                HandlerHolder set = (HandlerHolder) fragment;
                Runnable runnable = (Runnable) type;
                Throwable unused = (Throwable) navigationType;
                set.handler.removeCallbacks(runnable);
                return noResult;
            }
        }
    }
}
