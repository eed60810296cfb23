// Stand-in for the Google ads SDK's obfuscated class ih0 (state of a shown ad: the app's callback and reward listener), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdCallback;
import com.garmera.morespace.app.EventCallback;
import com.garmera.morespace.app.EventRecord;
import com.garmera.morespace.app.MessageSink;

import java.util.ArrayList;

public final class ih0 {
    // hears the reward of a rewarded ad
    public interface RewardListener {
        void onUserEarnedReward();
    }

    public AdCallback n;
    public RewardListener o;
    // the ad's video played to its end
    public boolean p;

    public synchronized AdCallback a() {
        return n;
    }

    public synchronized void f() {
        p = true;
    }

    // the records passed to it and the event callbacks and message sinks registered on it
    public final ArrayList q = new ArrayList();

    public void a(EventRecord record) {
        q.add(record);
    }

    public void a(EventCallback callback) {
        q.add(callback);
    }

    public void a(MessageSink sink) {
        q.add(sink);
    }
}
