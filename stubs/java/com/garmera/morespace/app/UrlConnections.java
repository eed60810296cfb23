// Stand-in for a Firebase internal class (opens URL connections), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public final class UrlConnections {

    public static HttpURLConnection open(Proxy proxy, URL url) throws IOException {
        return (HttpURLConnection) url.openConnection(proxy);
    }
}