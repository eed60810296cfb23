package com.garmera.morespace.app;

// Stand-in for the Google ads SDK's AppInitializer (its start-up initializer); the app's code only passes it on.
public final class AppInitializer {
}
