// Stand-in for the Google ads SDK's obfuscated class yu (base of its generated messages and of its ads), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdResponseInfo;

public class yu {
    // the response an ad came with
    public AdResponseInfo responseInfo;
    // the flag store or message schema it is made with
    public Object source;

    public yu() {
    }

    public yu(Object source) {
        this.source = source;
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    // a flag's value: none is set, so the default
    public Object a(String key, Object defaultValue, ao type) {
        return defaultValue;
    }

    // a placeholder ad holds nothing to release
    public void destroy() {
        responseInfo = null;
    }
}
