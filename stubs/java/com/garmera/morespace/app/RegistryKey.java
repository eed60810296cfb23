// Stand-in for the Google ads SDK's key of a registry entry (its name), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RegistryKey {
    public String name;
}
