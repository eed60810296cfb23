// Stand-in for the Google ads SDK's obfuscated class md1 (a native ad's AdChoices info: its corner), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdChoicesCorner;

public final class md1 {
    public AdChoicesCorner g;
}
