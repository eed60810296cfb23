package com.garmera.morespace.app;

public final class AppDao {
    // the ads SDK initialization config (its ConfigPolicy), read by SdkUtils.initialize
    public Object config;
}
