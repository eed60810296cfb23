// Stand-in for RevenueCat's Offerings: the offerings by identifier and the current one.
package com.revenuecat.purchases;

import java.util.Map;

public final class Offerings {
    public final Offering current;
    public final Map<String, Offering> all;

    public Offerings(Offering current, Map<String, Offering> all) {
        this.current = current;
        this.all = all;
    }

    public Map<String, Offering> getAll() {
        return all;
    }
}
