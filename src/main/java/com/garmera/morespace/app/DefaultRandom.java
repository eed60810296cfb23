package com.garmera.morespace.app;

// kotlin Random.Default: draws from the platform's random source (RandomGenerator.randomSource).
public final class DefaultRandom extends RandomGenerator implements RandomSource {

    @Override
    public int nextInt() {
        return nextRawInt();
    }

    @Override
    public long nextLong() {
        return nextRawLong();
    }
}
