// Stand-in for the Google ads SDK's obfuscated class b6 (an account of the consent data: its id and its consent state), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.EntryBuilder;
import com.garmera.morespace.app.MessageBuilderBase;

public final class b6 extends cu0 {
    public String d = "";
    public int e;

    public String q() {
        return d;
    }

    public int r$1() {
        return e;
    }

    @Override
    public MessageBuilderBase n() {
        return new EntryBuilder(this);
    }
}
