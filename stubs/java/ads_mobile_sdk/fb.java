// Stand-in for the Google ads SDK's obfuscated class fb (its coroutine bodies, picked by a kind byte), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.SetupListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class fb extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final byte c;

    // a request's pending result and its request (kind 0)
    public fb(Object a, Object b, Object request) {
        this(b, request, null, (byte) 0);
    }

    public fb(Object a, Object b, Continuation completion, byte kind) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.c = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new fb(a, b, completion, c);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((fb) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (c) {
            case 7:
                // initialization finished: tell the app's listener
                if (b != null) {
                    ((SetupListener) b).onInitializationComplete();
                }
                return Unit.INSTANCE;
            default:
                // 0 (a request's pending result) and 9 (a native ad's media): a placeholder has neither
                return Unit.INSTANCE;
        }
    }
}
