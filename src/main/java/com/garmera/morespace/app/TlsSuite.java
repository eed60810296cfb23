package com.garmera.morespace.app;

import java.util.LinkedHashMap;
import java.util.Map;

// A TLS cipher suite by its Java name; byName holds every suite made so far.
public final class TlsSuite {
    public static final Map byName = new LinkedHashMap();
    public final String javaName;

    public TlsSuite(String javaName) {
        this.javaName = javaName;
    }
}
