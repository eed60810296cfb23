package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

// The settings screen, opened from the home's overflow menu: one row for each SettingsClickAction.
public final class SettingsFragment extends Fragment {
    public static final String TAG = "SettingsFragment";
    // The addresses of the privacy policy and of the terms pages.
    public static final String tagPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tagSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The row titles, in the order of the SettingsClickAction kinds: contact, rate, privacy policy, terms,
    // language, theme, store page and, last, the coffee purchase.
    static final int[] ROWS = {R.string.action_contact_us, R.string.settings_rate_app, R.string.settings_privacy_policy,
            R.string.settings_terms, R.string.settings_language_title, R.string.settings_appearance_title,
            R.string.settings_store_page, R.string.home_menu_coffee};
    // The ads switch of the settings, while their view exists.
    public CompoundButton switchView;
    // The screen's view binding (root, rows, toolbar), while its view exists.
    public Object binding;
    public PaywallLoadingController paywallLoadingController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        binding = new ViewBindingHolder(view, view.findViewById(R.id.settings_container), view.findViewById(R.id.toolbar));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewBindingHolder views = (ViewBindingHolder) binding;
        MaterialToolbar toolbar = (MaterialToolbar) views.third;
        toolbar.setTitle(R.string.home_menu_settings);
        toolbar.setNavigationOnClickListener(new ClickListener(this, (byte) 1));
        toolbar.setTitleTextColor(toolbar.getResources().getColor(R.color.title_color, null));
        LinearLayout rows = (LinearLayout) views.second;
        for (int i = 0; i < ROWS.length; i++) {
            LanguageRowBinding row = LanguageRowBinding.bind(getLayoutInflater().inflate(R.layout.item_settings_link, rows, false));
            ((View) row.iconFrame).setVisibility(View.GONE);
            ((View) row.summaryView).setVisibility(View.GONE);
            ((TextView) row.titleView).setText(ROWS[i]);
            ((View) row.root).setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
            ((View) row.root).setOnClickListener(new ClickAction(new SettingsClickAction(this, (byte) i), (byte) 0));
            rows.addView((View) row.root);
        }
        // The ad settings: whether ads show, what Premium removes, and the VIP redeem through a rewarded ad.
        switchView = new CheckBox(requireContext());
        switchView.setText(R.string.ad_settings_ads);
        switchView.setEnabled(false);
        rows.addView(switchView);
        updateViews();
        for (int benefit : new int[]{R.string.subscription_benefits_title, R.string.ad_settings_benefit_no_app_open,
                R.string.ad_settings_benefit_no_launch, R.string.ad_settings_benefit_no_banner}) {
            TextView text = new TextView(requireContext());
            text.setText(benefit);
            rows.addView(text);
        }
        LanguageRowBinding redeem = LanguageRowBinding.bind(getLayoutInflater().inflate(R.layout.item_settings_link, rows, false));
        ((View) redeem.iconFrame).setVisibility(View.GONE);
        ((TextView) redeem.titleView).setText(R.string.ad_settings_vip_redeem);
        ((TextView) redeem.summaryView).setText(R.string.ad_settings_vip_redeem_summary);
        ((View) redeem.root).setOnClickListener(v -> redeemVip());
        rows.addView((View) redeem.root);
    }

    // Shows the rewarded ad (not to Premium users); its reward grants VIP time (VipRewardListener), and its outcome
    // refreshes the switch.
    public final void redeemVip() {
        if (ByteEquals.isPro()) {
            return;
        }
        BaseAdSlot slot = AdRegistry.getSecondaryAd();
        BooleanHolder rewarded = new BooleanHolder();
        AdListener listener = new VipRewardListener(rewarded);
        slot.listeners.add(listener);
        RewardedSettingsCallback outcome = new RewardedSettingsCallback(slot, listener, this, rewarded);
        slot.show(requireView(), requireActivity(), 1500L, getViewLifecycleOwner(), value -> {
            if (value != null) {
                outcome.onChanged(value);
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        switchView = null;
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final String resolveString(int id) {
        return getString(id);
    }

    public final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    // Shows on the ads switch whether ads are on (they are off with Premium and while VIP time lasts).
    public final void updateViews() {
        switchView.setChecked(AdsEligibility.canShowAds());
    }

    // Shows the premium state after it changed (a restore).
    public final void refreshPremiumState() {
        if (switchView != null) {
            updateViews();
        }
    }

    // The settings offer a rewarded ad.
    public static boolean isFeatureEnabled() {
        return AdsModule.INSTANCE.enabled;
    }
}
