package com.garmera.morespace.app;

import java.util.Random;

// kotlin FallbackThreadLocalRandom: a java.util.Random of each thread's own, for Android below 34.
public final class FallbackRandomSource extends BaseRandom {
    private final ThreadLocal random = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new Random();
        }
    };

    @Override
    public Random impl() {
        return (Random) random.get();
    }
}
