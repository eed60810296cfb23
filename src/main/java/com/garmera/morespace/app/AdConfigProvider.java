/*
 * Holds one AppConfig, built when the class loads, and getConfig gives that same object to every
 * caller.
 */
package com.garmera.morespace.app;

public final class AdConfigProvider {
    public static final AppConfig config = new AppConfig();

    public static AppConfig getConfig() {
        return config;
    }
}
