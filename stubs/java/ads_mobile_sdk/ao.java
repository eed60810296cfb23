// Stand-in for the Google ads SDK's obfuscated class ao (types of its flags), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class ao {
    public static final ao a$5 = new ao();
}
