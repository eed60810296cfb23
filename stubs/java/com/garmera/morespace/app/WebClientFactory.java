package com.garmera.morespace.app;

// Stand-in for the Google ads SDK's WebClientFactory (the factory of its ad web view clients); the app's code only passes it on.
public final class WebClientFactory {
}
