// Stand-in for the Google ads SDK's obfuscated class dq2 (an ad loader's state: its frame and the pending result), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class dq2 {
    public vw2 z;
    public hh1 y;
}
