package com.garmera.morespace.app;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

// The settings screen, opened from the home's overflow menu; it has no view of its own yet, so its rows
// (SettingsClickAction) do not show.
public final class SettingsFragment extends Fragment {
    public static final String TAG = "SettingsFragment";
    // The ads switch of the settings, while their view exists.
    public CompoundButton switchView;
    // The screen's view binding, while its view exists.
    public Object binding;

    // Shows on the ads switch whether ads are on (they are off with Premium).
    public final void updateViews() {
        switchView.setChecked(!ByteEquals.isPro());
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
