// Stand-in for the Google ads SDK's obfuscated class hh1 (the pending result of an ad request), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class hh1 {
}
