package com.garmera.morespace.app;

// kotlin Random.Default: draws everything from the platform source that RandomGenerator picked.
public final class DefaultRandom extends RandomSource {
}
