// Stand-in for the Google ads SDK's obfuscated class vr0 (the consent options of one ad format: the account options of each context by name), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.InnerMapBuilder;
import com.garmera.morespace.app.MessageBuilderBase;

import java.util.LinkedHashMap;

public final class vr0 extends cu0 {
    public LinkedHashMap d = new LinkedHashMap();

    public LinkedHashMap o() {
        return d;
    }

    @Override
    public MessageBuilderBase n() {
        return new InnerMapBuilder(this);
    }
}
