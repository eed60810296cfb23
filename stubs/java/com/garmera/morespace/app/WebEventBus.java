package com.garmera.morespace.app;

// Stand-in for the Google ads SDK's WebEventBus (the bus of its ad web view events); the app's code only passes it on.
public final class WebEventBus {
}
