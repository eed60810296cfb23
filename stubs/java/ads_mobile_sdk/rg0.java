// Stand-in for the Google ads SDK's obfuscated class rg0 (provider of one of its services), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class rg0 extends hb1 {
    public rg0(Object instance) {
        super(instance);
    }
}
