package com.garmera.morespace.app;

// RevenueCat package identifiers that the paywall treats specially.
public final class PackageIds {
    public static final String excludedId = StringDecoder.decode(new byte[]{}, new byte[]{});
}
