package com.garmera.morespace.app;

import java.util.Random;

// The platform random below API 34: one java.util.Random for each thread.
public final class FallbackRandomSource extends BaseRandom {
    public final ThreadLocal randoms = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new Random();
        }
    };

    @Override
    public final Random getImpl() {
        return (Random) randoms.get();
    }
}
