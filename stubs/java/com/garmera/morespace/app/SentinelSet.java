// Stand-in for the Google ads SDK's set that stands for "no set given", so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class SentinelSet extends AbstractSet {
    public static final SentinelSet INSTANCE = new SentinelSet();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
