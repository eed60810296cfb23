// Stand-in for the Google ads SDK's obfuscated class gh1 (presenter of a full-screen ad): after it is shown the reward goes to the listener registered on its state (only rewarded ads register one), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class gh1 extends io {
    public final ih0 p = new ih0();

    public gh1(oo ad) {
        super(ad);
    }

    public ih0 j() {
        return p;
    }

    @Override
    public void b() {
        ih0.RewardListener listener;
        synchronized (p) {
            listener = p.o;
        }
        if (listener != null) {
            listener.onUserEarnedReward();
        }
    }
}
