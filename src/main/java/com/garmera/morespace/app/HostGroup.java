package com.garmera.morespace.app;

import java.io.PrintWriter;

// Output that a group of writers shares through one host writer.
public final class HostGroup {
    public final PrintWriter host;

    public HostGroup(PrintWriter host) {
        this.host = host;
    }
}
