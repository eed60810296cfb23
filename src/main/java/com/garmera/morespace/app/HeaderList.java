package com.garmera.morespace.app;

import java.util.ArrayList;

// A JSON array of header values (the click settings' allowed headers).
public final class HeaderList {
    public final ArrayList items = new ArrayList();
}
