// Stand-in for the Google ads SDK's obfuscated class bc (factory that hands on a provided value, by kind), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public final class bc implements Supplier {
    public final rg0 a;
    public final Supplier b;
    public final byte c;

    public bc(rg0 service, Supplier provider, byte kind) {
        this.a = service;
        this.b = provider;
        this.c = kind;
    }

    @Override
    public Object get() {
        return b.get();
    }
}
