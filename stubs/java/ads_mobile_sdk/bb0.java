// Stand-in for the Google ads SDK's obfuscated class bb0 (provider of one of its services), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class bb0 extends hb1 {
    public bb0(Object instance) {
        super(instance);
    }
}
