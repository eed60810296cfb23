package com.garmera.morespace.app;

import org.chromium.net.CronetProvider;

// A Cronet provider found on the device, as ProviderVersionComparator orders them.
public final class CronetProviderInfo {
    public final CronetProvider provider;

    public CronetProviderInfo(CronetProvider provider) {
        this.provider = provider;
    }
}
