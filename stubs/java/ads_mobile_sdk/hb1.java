// Stand-in for the Google ads SDK's obfuscated class hb1 (provider of one fixed instance), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.DependencyProvider;

import java.util.function.Supplier;

public class hb1 implements Supplier, DependencyProvider {
    public final Object b;

    public hb1(Object instance) {
        this.b = instance;
    }

    public static hb1 a(Object instance) {
        return new hb1(instance);
    }

    @Override
    public Object get() {
        return b;
    }

    @Override
    public Object provide() {
        return b;
    }
}
