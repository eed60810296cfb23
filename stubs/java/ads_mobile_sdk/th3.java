// Stand-in for the Google ads SDK's obfuscated class th3 (a trace of one step: its failures, closed when the step ends), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.util.Log;

import java.io.Closeable;

public final class th3 implements Closeable {
    public final wv0 a;
    public Throwable b;

    public th3(wv0 name) {
        this.a = name;
    }

    public void b(Throwable error) {
        this.b = error;
    }

    public void a(Throwable error) {
        Log.w("Ads", a.name(), error);
    }

    @Override
    public void close() {
        synchronized (ji3.a) {
            ji3.a.remove(this);
        }
    }
}
