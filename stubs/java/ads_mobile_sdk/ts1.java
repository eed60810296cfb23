// Stand-in for the Google ads SDK's obfuscated class ts1 (an ad source found through a lookup, with the lookup it came from), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdSource;
import com.garmera.morespace.app.SourceLookup;

public final class ts1 implements AdSource {
    public final AdSource a;
    public final SourceLookup b;

    public ts1(AdSource source, SourceLookup lookup) {
        this.a = source;
        this.b = lookup;
    }
}
