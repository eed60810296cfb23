// Stand-in for the Google ads SDK's obfuscated class c7 (holder of the object graph, built once), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class c7 {
    public Object a;
}
