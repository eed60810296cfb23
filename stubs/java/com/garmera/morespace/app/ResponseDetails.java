// Stand-in for a Cronet internal class (the response of a request as its callbacks get it), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.chromium.net.UrlResponseInfo;

public final class ResponseDetails {
    public final UrlResponseInfo info;

    public ResponseDetails(UrlResponseInfo info) {
        this.info = info;
    }
}