// Stand-in for the Google ads SDK's obfuscated interface mu3 (fills the 8-byte key of a block), so the app's code compiles.
package ads_mobile_sdk;

public interface mu3 {
    void a(int block, byte[] key);
}
