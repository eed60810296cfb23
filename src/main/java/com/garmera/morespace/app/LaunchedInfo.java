package com.garmera.morespace.app;

// A fragment (by who) that started an activity for a result, and its request code.
public final class LaunchedInfo {
    public String who;
    public int requestCode;
}
