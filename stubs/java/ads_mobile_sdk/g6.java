// Stand-in for the Google ads SDK's obfuscated class g6 (the account options of one context: a list of accounts), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.EntryListBuilder;
import com.garmera.morespace.app.MessageBuilderBase;

import java.util.ArrayList;

public final class g6 extends cu0 {
    public ArrayList d = new ArrayList();

    public void a(int index, b6 account) {
        d = new ArrayList(d);
        d.set(index, account);
    }

    @Override
    public MessageBuilderBase n() {
        return new EntryListBuilder(this);
    }
}
