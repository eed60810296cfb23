/*
 * Decides, each time it is invoked, whether the home banner shows; the value passed in is ignored
 * and the result is always Unit.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.widget.FrameLayout;

// Shows the home banner while ads may show (no pro, no active entitlement), else hides its container.
public final class PromoListener implements ResultFunction {
    public final HomeFragment fragment;
    public final PromoTask banner;
    public final FrameLayout container;
    public final byte kind;

    public PromoListener(HomeFragment fragment, PromoTask banner, FrameLayout container, byte kind) {
        this.fragment = fragment;
        this.banner = banner;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A null fragment.views means the home screen's views are gone, so the container is hidden
        // then as well, just as when ads cannot show or an entitlement is active.
        if (fragment.views != null && AdsEligibility.canShowAds() && !EntitlementStore.INSTANCE.isActive()) {
            container.setVisibility(View.VISIBLE);
            banner.attach(container);
        } else {
            container.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
