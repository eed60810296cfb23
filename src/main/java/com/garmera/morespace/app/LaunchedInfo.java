package com.garmera.morespace.app;

// A fragment (by who) that started an activity for a result, and its request code.
public final class LaunchedInfo {
    public final String who;
    public final int requestCode;

    public LaunchedInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
