// Stand-in for the Google ads SDK's obfuscated exception wo3 (the signal engine failed on an input), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class wo3 extends Exception {
}
