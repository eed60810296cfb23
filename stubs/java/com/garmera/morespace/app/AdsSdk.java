// Stand-in for the Google ads SDK's entry object (its calls are inlined, only the object is read), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AdsSdk {
    public static final AdsSdk INSTANCE = new AdsSdk();
}
