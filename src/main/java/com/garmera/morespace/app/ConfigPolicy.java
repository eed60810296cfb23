package com.garmera.morespace.app;

// The ads request configuration that SdkUtils.initialize hands to the ads SDK.
public final class ConfigPolicy {
}
