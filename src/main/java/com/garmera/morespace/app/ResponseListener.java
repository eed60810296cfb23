package com.garmera.morespace.app;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

// What a URL request tells its owner.
public interface ResponseListener {
    void onRedirectReceived(RequestContext request, String newUrl) throws Exception;

    void onFailed(RequestContext request, UrlResponseInfo info, CronetException error);
}
