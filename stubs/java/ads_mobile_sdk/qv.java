// Stand-in for the Google ads SDK's obfuscated class qv (factory that hands on a provided dependency, by kind), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.DependencyProvider;

import java.util.function.Supplier;

public final class qv implements Supplier {
    public final DependencyProvider a;
    public final byte b;

    public qv(DependencyProvider provider, byte kind) {
        this.a = provider;
        this.b = kind;
    }

    @Override
    public Object get() {
        return a.provide();
    }
}
