// Stand-in for the Google ads SDK's obfuscated class jh3 (fill settings), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class jh3 {
    public final int noFillsBeforeThrottle;
    public final Integer postThrottleNoFillsBeforeThrottle;
    public final long noFillRetention;
    public final long callbackDelay;
    public final im0 fillType;

    public jh3(int noFillsBeforeThrottle, Integer postThrottleNoFillsBeforeThrottle, long noFillRetention, long callbackDelay, im0 fillType) {
        this.noFillsBeforeThrottle = noFillsBeforeThrottle;
        this.postThrottleNoFillsBeforeThrottle = postThrottleNoFillsBeforeThrottle;
        this.noFillRetention = noFillRetention;
        this.callbackDelay = callbackDelay;
        this.fillType = fillType;
    }
}
