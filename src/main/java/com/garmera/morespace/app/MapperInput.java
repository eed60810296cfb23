package com.garmera.morespace.app;

// What a ResultMapper maps.
public final class MapperInput {
}
