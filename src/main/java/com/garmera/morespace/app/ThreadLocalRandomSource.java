/*
 * Random values come from the current thread's ThreadLocalRandom, so threads never share generator
 * state.
 */
package com.garmera.morespace.app;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends BaseRandom {
    @Override // com.garmera.morespace.app.BaseRandom
    public final double nextDouble() {
        // Returns a value in [0.0, 1.0).
        return ThreadLocalRandom.current().nextDouble(1.0);
    }

    @Override // com.garmera.morespace.app.BaseRandom
    public final long nextLong(long from, long until) {
        // Returns a value in [from, until); ThreadLocalRandom throws IllegalArgumentException when
        // from is not below until.
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
