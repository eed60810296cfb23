// Stand-in for the Google ads SDK's obfuscated class vw2 (an ad frame), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class vw2 {
}
