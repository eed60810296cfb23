package np;

public class NPFog {

    static int[] xorKeys = new int[]{0, 6087926, 14419404, 9863323, 13937389};

    // Undoes the XOR masking applied to an obfuscated constant.
    public static int decode(int val) {
        // XOR undoes itself and its order does not matter, so applying every key once more
        // restores the masked value.
        for (int i = xorKeys.length - 1; i >= 0; i--) {
            val ^= xorKeys[i];
        }
        return val;
    }
}
