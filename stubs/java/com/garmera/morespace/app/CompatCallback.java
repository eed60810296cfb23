// Stand-in for a Cronet internal class (the callback of a request made through the compatibility API), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.chromium.net.UrlResponseInfo;

import java.io.IOException;

public abstract class CompatCallback {
    public abstract void onResponseStarted(Object request, UrlResponseInfo info) throws IOException;
}