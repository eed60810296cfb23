// Stand-in for the Google ads SDK's obfuscated classes lo2 and np2 (coroutine bodies of an ad loader, by kind: 1 continues a load, 2 hands on a request's pending result), so the app's code compiles and runs. A placeholder load has nothing to continue or hand on, so the body does nothing.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class lo2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object a;
    public final byte b;

    public lo2(Object value, Continuation completion, byte kind) {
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
