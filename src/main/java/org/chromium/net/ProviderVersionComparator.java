/*
 * Orders Cronet providers so that the one named Fallback-Cronet-Provider sorts after all others,
 * and the rest sort by version in reverse order.
 */
package org.chromium.net;

import com.garmera.morespace.app.CronetProviderInfo;

import java.util.Comparator;

public final class ProviderVersionComparator implements Comparator<CronetProviderInfo> {
    @Override
    public final int compare(CronetProviderInfo first, CronetProviderInfo second) {
        if ("Fallback-Cronet-Provider".equals(first.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(second.provider.getName())) {
            return -1;
        }
        // Negating the builder's version comparison reverses its order, so whichever version it
        // ranks higher is placed first.
        return -CronetEngine.Builder.compareVersions(first.provider.getVersion(), second.provider.getVersion());
    }
}
