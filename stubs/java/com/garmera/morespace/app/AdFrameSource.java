// Stand-in for the Google ads SDK's source of an ad frame (a provider of its loader), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AdFrameSource {
    public LazyProvider loaderProvider;
}
