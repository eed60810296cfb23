package com.garmera.morespace.app;

// The request an ad unit loads with.
public final class LoadRequest {
    public static final LoadRequest DEFAULT = new LoadRequest();
}
