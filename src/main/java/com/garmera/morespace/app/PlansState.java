/*
 * Immutable pairing of a PlansStatus with the packages to show; the one-argument constructor
 * supplies an empty list for states that carry no plans.
 */
package com.garmera.morespace.app;

import com.revenuecat.purchases.Package;

import java.util.Collections;
import java.util.List;

// The paywall's plan list and its loading state.
public final class PlansState {
    public final PlansStatus status;
    public final List<Package> packages;

    public PlansState(PlansStatus status) {
        this(status, Collections.emptyList());
    }

    public PlansState(PlansStatus status, List<Package> packages) {
        this.status = status;
        this.packages = packages;
    }
}
