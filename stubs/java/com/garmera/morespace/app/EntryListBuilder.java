// Stand-in for the Google ads SDK's builder of the account options of one context (ads_mobile_sdk.g6), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.List;

public final class EntryListBuilder extends MessageBuilderBase {

    public EntryListBuilder(ads_mobile_sdk.g6 message) {
        super(message);
    }

    public final List getList() {
        return ((ads_mobile_sdk.g6) instance).d;
    }
}
