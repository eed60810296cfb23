// Stand-in for the Google ads SDK's builder of its consent data message (ads_mobile_sdk.g1), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OuterMapBuilder extends MessageBuilderBase {

    public OuterMapBuilder(ads_mobile_sdk.g1 message) {
        super(message);
        ads_mobile_sdk.g1 copy = (ads_mobile_sdk.g1) instance;
        copy.d = new LinkedHashMap(copy.d);
        copy.e = new ArrayList(copy.e);
    }

    public final Map entries() {
        return ((ads_mobile_sdk.g1) instance).u();
    }

    public final void put(String key, ads_mobile_sdk.vr0 value) {
        copyOnWrite();
        ((ads_mobile_sdk.g1) instance).u().put(key, value);
    }
}
