package com.garmera.morespace.app;

import java.util.Collections;
import java.util.List;

public final class RequestBundle {
    public final LoadOptions options;
    public final List items;
    public final PrimaryEntry primary;

    public RequestBundle(PrimaryEntry primary, LoadOptions options) {
        List list = Collections.EMPTY_LIST;

        Preconditions.checkNotNull(primary, "Argument must not be null");
        this.primary = primary;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.items = (List) list;
        Preconditions.checkNotNull(options, "Argument must not be null");
        this.options = options;
    }


}
