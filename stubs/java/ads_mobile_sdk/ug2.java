// Stand-in for the Google ads SDK's obfuscated class ug2 (request config), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.util.Map;

public final class ug2 {
    public final boolean prewarmEnabled;
    public final String prefetchUrl;
    public final boolean skipOfflineNotifications;
    public final boolean hsdpServiceEnabled;
    public final String targetPackage;
    public final int hsdpCallbackBitmask;
    public final String referrer;
    public final Map extraQueryParams;

    public ug2(boolean prewarmEnabled, String prefetchUrl, boolean skipOfflineNotifications, boolean hsdpServiceEnabled,
               String targetPackage, int hsdpCallbackBitmask, String referrer, Map extraQueryParams) {
        this.prewarmEnabled = prewarmEnabled;
        this.prefetchUrl = prefetchUrl;
        this.skipOfflineNotifications = skipOfflineNotifications;
        this.hsdpServiceEnabled = hsdpServiceEnabled;
        this.targetPackage = targetPackage;
        this.hsdpCallbackBitmask = hsdpCallbackBitmask;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
    }
}
