// Stand-in for the Google ads SDK's obfuscated class g1 (the consent data message: the options of each ad format by name, and the queries it holds), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.MessageBuilderBase;
import com.garmera.morespace.app.OuterMapBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class g1 extends cu0 {
    public LinkedHashMap d = new LinkedHashMap();
    public ArrayList e = new ArrayList();

    public LinkedHashMap u() {
        return d;
    }

    public ArrayList s() {
        return e;
    }

    public void b(String query) {
        e.add(query);
    }

    @Override
    public MessageBuilderBase n() {
        return new OuterMapBuilder(this);
    }
}
