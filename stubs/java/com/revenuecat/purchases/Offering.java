// Stand-in for RevenueCat's Offering: a set of packages on sale.
package com.revenuecat.purchases;

import java.util.List;

public final class Offering {
    public final String identifier;
    public final List<Package> availablePackages;

    public Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = availablePackages;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
