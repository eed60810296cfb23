// Stand-in for the Google ads SDK's obfuscated class hh3 (thread factory that names its threads), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.concurrent.ThreadFactory;

public final class hh3 implements ThreadFactory {
    public final String a;

    public hh3(String name) {
        this.a = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, a);
    }
}
