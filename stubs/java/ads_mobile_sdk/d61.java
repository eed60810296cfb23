// Stand-in for the Google ads SDK's obfuscated class d61 (request body taken from a content source, repeatable or not), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.ContentSource;

public final class d61 {
    public final ContentSource a;
    public final boolean b;

    public d61(ContentSource body, boolean canRepeat) {
        this.a = body;
        this.b = canRepeat;
    }
}
