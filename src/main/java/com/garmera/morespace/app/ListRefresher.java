package com.garmera.morespace.app;

import java.util.ArrayList;

public final class ListRefresher extends ProtoBuilderBase {

    public ListRefresher(final GeneratedMessageLiteBase defaultInstance) {
        super(defaultInstance);
    }

    public final void refresh(final ArrayList messages) {
        this.ensureMutable();
        ((ListStore) this.instance).addAll(messages);
    }

}
