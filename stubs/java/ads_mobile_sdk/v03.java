// Stand-in for the Google ads SDK's obfuscated class v03 (click protection settings: click string, report URL, two switches, header values), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public final class v03 {
    public final String a;
    public final String b;
    public final boolean c;
    public final boolean d;
    public final List e;

    public v03(String clickString, String reportUrl, boolean nonMaliciousReportingEnabled, boolean protectionEnabled, List headerValues) {
        this.a = clickString;
        this.b = reportUrl;
        this.c = nonMaliciousReportingEnabled;
        this.d = protectionEnabled;
        this.e = headerValues;
    }

    // no settings: nothing reported, no protection
    public v03() {
        this(null, null, false, false, new ArrayList());
    }
}
