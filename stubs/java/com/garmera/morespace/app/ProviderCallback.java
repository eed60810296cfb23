// Stand-in for a Firebase Components internal interface (told of a provider once it is available), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface ProviderCallback {
    void accept(InstanceProvider provider);
}
