// Stand-in for the Google ads SDK's obfuscated class gj0 (provider that builds its value once from a factory), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.function.Supplier;

public class gj0 implements Supplier {
    public final Supplier a;
    public Object b;
    public boolean c;

    public gj0(Supplier factory) {
        this.a = factory;
    }

    @Override
    public synchronized Object get() {
        if (!c) {
            b = a.get();
            c = true;
        }
        return b;
    }
}
