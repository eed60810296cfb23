// Stand-in for the Google ads SDK's obfuscated class ih0 (state of a shown ad: the app's callback and reward listener), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.AdCallback;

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
}
