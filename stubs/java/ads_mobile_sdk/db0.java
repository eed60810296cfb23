// Stand-in for the Google ads SDK's obfuscated class db0 (its object graph: providers of the SDK's services), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.app.Application;

import com.garmera.morespace.app.ServiceGraph;

import java.util.function.Supplier;

public final class db0 implements ServiceGraph {
    public final Application a;
    // initialization config holder
    public final Supplier d;
    // request configuration holder
    public final Supplier G0;
    // ad loader dispatcher
    public final Supplier h3;

    public db0(Application application) {
        this.a = application;
        b41 initConfig = new b41();
        sv2 requestConfig = new sv2();
        of1 loader = new of1();
        this.d = () -> initConfig;
        this.G0 = () -> requestConfig;
        this.h3 = () -> loader;
    }
}
