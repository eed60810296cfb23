// Stand-in for the Google ads SDK's obfuscated class d33 (a response of its API), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class d33 {
}
