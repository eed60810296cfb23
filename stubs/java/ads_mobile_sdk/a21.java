// Stand-in for the Google ads SDK's obfuscated class a21 (HTTP response: status code, reason phrase, headers, body), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.Map;

public final class a21 {
    public final int a;
    public final String b;
    public final Map c;
    public final ww2 d;

    public a21(int statusCode, String reasonPhrase, Map headers, ww2 body) {
        this.a = statusCode;
        this.b = reasonPhrase;
        this.c = headers;
        this.d = body;
    }
}
