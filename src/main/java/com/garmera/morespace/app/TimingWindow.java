package com.garmera.morespace.app;

// Until when (elapsed realtime) the rewarded ad may be preloaded; 0: not open.
public final class TimingWindow {
    public long deadline;
}
