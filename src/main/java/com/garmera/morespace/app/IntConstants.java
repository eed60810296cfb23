/*
 * Holds a shared int table whose length is computed when the class loads and whose first four
 * slots are given fixed values.
 */
package com.garmera.morespace.app;

public abstract class IntConstants
{
    public static final int[] values;

    static
    {
        int[] arr = new int[AbstractEncoder.combineSizes(~1900553541 & 0x4db8228 | 0x402868d0, 0x71482545 & 0x44f3ca6c | 0x6a284dc5, -1735632017, 105645362) ^ 1887658390 % 1402961682];
        arr[0] = 1023545143;
        arr[1] = 398190786;
        arr[2] = 81963201;
        arr[3] = 777139846;
        values = arr;
    }
}
