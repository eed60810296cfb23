// Stand-in for the Google ads SDK's builder of the consent options of one ad format (ads_mobile_sdk.vr0), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InnerMapBuilder extends MessageBuilderBase {

    public InnerMapBuilder(ads_mobile_sdk.vr0 message) {
        super(message);
        ads_mobile_sdk.vr0 copy = (ads_mobile_sdk.vr0) instance;
        copy.d = new LinkedHashMap(copy.d);
    }

    public final Map entries() {
        return ((ads_mobile_sdk.vr0) instance).o();
    }

    public final void put(String key, ads_mobile_sdk.g6 value) {
        copyOnWrite();
        ((ads_mobile_sdk.vr0) instance).o().put(key, value);
    }
}
