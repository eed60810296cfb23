// Stand-in for the Google ads SDK's obfuscated class oc3 (sender of a signals request), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class oc3 {
    public final Sender a = new Sender();

    // Hands the two payloads on with the request.
    public static final class Sender {
        public void a(rm2 request, byte[] first, byte[] second) {
            request.a = first;
            request.b = second;
        }
    }
}
