// Stand-in for the Google ads SDK's obfuscated class j7 (SDK configuration: the signing certificates the app is checked against), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class j7 {
    public String releaseCertificate = "";
    public String debugCertificate = "";

    public final String K() {
        return releaseCertificate;
    }

    public final String u() {
        return debugCertificate;
    }
}
