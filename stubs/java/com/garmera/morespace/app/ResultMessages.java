// Stand-in for the Google ads SDK's message of a failed result, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ResultMessages {

    public static String messageOf(ads_mobile_sdk.pu0 failure) {
        return failure.a;
    }
}
