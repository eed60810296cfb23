package com.garmera.morespace.app;

import java.util.ArrayList;

// A JSON array: its items in order; toString gives its JSON text, each item written by its own toString.
public final class JsonList extends JsonValue {
    public final ArrayList items;

    public JsonList() {
        super(new ArrayList());
        this.items = (ArrayList) value;
    }

    public final void add(Object item) {
        items.add(item);
    }

    @Override
    public final String toString() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append(items.get(i));
        }
        return json.append(']').toString();
    }
}
