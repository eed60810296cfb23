// Stand-in for the Google ads SDK's obfuscated class ah (a loaded app open ad, a placeholder), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class ah extends oo {
}
