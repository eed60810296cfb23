// Stand-in for the Google ads SDK's obfuscated class of1 (ad loader dispatcher), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class of1 {
}
