package com.garmera.morespace.app;

// Groups PackageManager INSTALL_FAILED_* codes into the install screen's error messages.
public final class InstallStatusUtil {

    // 2 downgrade, 3 signature, 4 ABI, 5 storage, 6 invalid package, 7 blocked, 8 conflict, 1 other
    public static int categoryOf(int code) {
        switch (code) {
            case -25:
                return 2;
            case -7:
            case -103:
            case -104:
                return 3;
            case -16:
            case -113:
                return 4;
            case -4:
            case -18:
                return 5;
            case -2:
            case -100:
            case -101:
            case -102:
            case -105:
            case -106:
            case -107:
            case -108:
            case -109:
                return 6;
            case -22:
            case -111:
            case -115:
                return 7;
            case -1:
            case -5:
            case -13:
                return 8;
            default:
                return 1;
        }
    }

    // DatabaseOpenHelper's callback type (1 configure ... 5 open) as a position from 0.
    public static int ordinalOf(int callbackType) {
        return callbackType - 1;
    }

    // CpuArch.bitness (1 no native code, 2 32-bit only, 3 64-bit only, 4 both) as the details page's label:
    // 0 none, 1 32-bit, 2 64-bit, 3 both.
    public static int getBitness(int bitness) {
        return bitness - 1;
    }
}
