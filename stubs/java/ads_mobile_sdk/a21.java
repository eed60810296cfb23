// Stand-in for the Google ads SDK's obfuscated class a21 (HTTP response: status code, reason phrase, headers, body), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.Map;

public final class a21 {
    public int a;
    public String b;
    public Map c;
    public ww2 d;
}
