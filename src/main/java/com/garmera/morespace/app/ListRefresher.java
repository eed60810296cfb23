/*
 * A builder over a settings list message; refresh calls copyOnWrite and then appends every given
 * message to the wrapped instance.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;

public final class ListRefresher extends MessageBuilderBase {

    public ListRefresher(final GeneratedMessageLiteBase defaultInstance) {
        super(defaultInstance);
    }

    public final void refresh(final ArrayList messages) {
        this.copyOnWrite();
        ((SettingsListMessage) this.instance).addAll(messages);
    }

}
