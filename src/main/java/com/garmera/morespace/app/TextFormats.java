package com.garmera.morespace.app;

public final class TextFormats {

    // Name of an ApkRoles value as written in a .papk manifest.
    public static String roleName(int role) {
        switch (role) {
            case ApkRoles.BASE:
                return "base";
            case ApkRoles.CONFIG:
                return "config";
            case ApkRoles.FEATURE:
                return "feature";
            default:
                return "split";
        }
    }
}
