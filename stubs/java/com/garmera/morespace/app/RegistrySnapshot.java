// Stand-in for the Google ads SDK's snapshot of a registry (its entries by key), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.Map;

public final class RegistrySnapshot {
    public Map entries;

    public Map asMap() {
        return entries;
    }
}
