// Stand-in for the Google ads SDK's factory of a default part of a load that its placeholder loads leave out, so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.function.Supplier;

public final class FactoryProvider implements Supplier {

    @Override
    public Object get() {
        return null;
    }
}
