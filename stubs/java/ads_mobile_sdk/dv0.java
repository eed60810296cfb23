// Stand-in for the Google ads SDK's obfuscated class dv0 (a failure that passes its traces unchanged), so the app's code compiles and runs.
package ads_mobile_sdk;

public class dv0 extends RuntimeException {
}
