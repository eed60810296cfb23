// Stand-in for the Google ads SDK's builder of an account of its consent data (ads_mobile_sdk.b6), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EntryBuilder extends MessageBuilderBase {

    public EntryBuilder(ads_mobile_sdk.b6 message) {
        super(message);
    }

    public final void setState(int state) {
        copyOnWrite();
        ((ads_mobile_sdk.b6) instance).e = state;
    }
}
