// Stand-in for the Google ads SDK's obfuscated class ue2 (a consent grant: the account, the ad format and the context it is for), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class ue2 {
    public String a;
    public qw2 b;
    public String c;
}
