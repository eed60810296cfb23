// Stand-in for the Google ads SDK's obfuscated class m52 (a step on a measurement session, by kind: 0 finishes it), so the app's code compiles and runs.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class m52 implements Function0 {
    public final m6 a;
    public final byte b;

    public m52(m6 session, byte kind) {
        this.a = session;
        this.b = kind;
    }

    @Override
    public Object invoke() {
        a.a = true;
        return Unit.INSTANCE;
    }
}
