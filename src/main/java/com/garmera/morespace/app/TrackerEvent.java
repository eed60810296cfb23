package com.garmera.morespace.app;

import android.os.Bundle;

/** An analytics event: its name and parameters. */
public final class TrackerEvent {
    public String name = "";
    public final Bundle params = new Bundle();
}
