// Stand-in for the Google ads SDK's obfuscated class od1 (an ad's overlay data), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class od1 {
}
