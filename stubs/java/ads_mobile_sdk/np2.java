// Stand-in for the Google ads SDK's obfuscated class np2 (a coroutine body that continues an ad load (by kind)), so the app's code compiles and runs.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class np2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final dq2 a;
    public final byte b;

    public np2(dq2 value, Continuation completion, byte kind) {
        super(2, completion);
        this.a = value;
        this.b = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new np2(a, completion, b);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((np2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
