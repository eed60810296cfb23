// Stand-in for the Google ads SDK's obfuscated class yu (base of its generated messages), so the app's code compiles and runs.
package ads_mobile_sdk;

public class yu {
}
