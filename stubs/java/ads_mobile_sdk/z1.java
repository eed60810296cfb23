// Stand-in for the Google ads SDK's obfuscated class z1 (its API client), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class z1 {
}
