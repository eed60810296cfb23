// Stand-in for the Google ads SDK's obfuscated class db0 (its object graph: providers of the SDK's services), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.app.Application;

import com.garmera.morespace.app.ServiceGraph;

public final class db0 implements ServiceGraph {
    // the graph's component: itself
    public final db0 c = this;
    // initialization config holder
    public final hb1 d;
    // request configuration holder
    public final hb1 G0;
    // ad loader dispatcher
    public final hb1 h3;
    // the application context
    public final hb1 u0;
    // activity tracker
    public final hb1 E;
    // services that the loader graphs take (the placeholder loads need none of them)
    public final hb1 S3 = new hb1(null);
    public final hb1 t = new hb1(null);
    public final hb1 G = new hb1(null);
    public final hb1 h = new hb1(null);
    public final hb1 T3 = new hb1(null);
    public final hb1 h1 = new hb1(null);
    public final hb1 U3 = new hb1(null);
    public final hb1 b0 = new hb1(null);
    public final rg0 M0 = new rg0(null);
    public final rg0 u = new rg0(null);
    public final bb0 z0 = new bb0(null);

    public db0(Application application) {
        this.d = new hb1(new b41());
        this.G0 = new hb1(new sv2());
        this.h3 = new hb1(new of1());
        this.u0 = new hb1(application);
        this.E = new hb1(new g0());
    }
}
