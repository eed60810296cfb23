// Stand-in for the Google ads SDK's obfuscated class lo2 (a coroutine body that hands on the pending result of a request (by kind)), so the app's code compiles and runs.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class lo2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final hh1 a;
    public final byte b;

    public lo2(hh1 value, Continuation completion, byte kind) {
        super(2, completion);
        this.a = value;
        this.b = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new lo2(a, completion, b);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((lo2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
