// Stand-in for the Google ads SDK's obfuscated class w53 (owner of the signal engine: passes touches to it and reports its errors), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class w53 {
    public vi3 d;
}
