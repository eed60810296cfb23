/*
 * Function reference whose invoke does one of two things, chosen by kind: it either tests which
 * thread is current, or runs an action on the receiver. Kinds 0 to 2 return a Boolean; every other
 * kind calls perform on an ActionTarget receiver and returns CoroutineSingletons.INSTANCE.
 */
package com.garmera.morespace.app;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class ThreadNamePredicate extends AdaptedFunctionReference implements Function0 {
    public final byte kind;

    /**
     * The first six arguments go unchanged to AdaptedFunctionReference; kind alone selects the
     * behaviour of invoke.
     */
    public ThreadNamePredicate(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.INSTANCE;
        switch (this.kind) {
            // Kinds 0 and 1 compare the current thread's name against a fixed prefix, one for
            // background threads and one for blocking threads. The getClass calls throw
            // NullPointerException if the receiver or name is null.
            case 0:
                ((ReservedHolder) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                return Boolean.valueOf(StringUtils.startsWith(name, "Firebase Background Thread #", false));
            case 1:
                ((ReservedHolder) this.receiver).getClass();
                String name2 = Thread.currentThread().getName();
                name2.getClass();
                return Boolean.valueOf(StringUtils.startsWith(name2, "Firebase Blocking Thread #", false));
            // Kind 2 is true on any thread other than the main looper's thread.
            case 2:
                ((ReservedHolder) this.receiver).getClass();
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            // Kind 3 and all other kinds run the same action on an ActionTarget receiver; a
            // receiver of another type throws ClassCastException.
            case 3:
                ((ActionTarget) this.receiver).perform();
                return coroutineSingletons;
            default:
                ((ActionTarget) this.receiver).perform();
                return coroutineSingletons;
        }
    }
}
