package com.garmera.morespace.app;

import java.io.IOException;

public class LazyNumberAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new LazyNumber(reader.nextString());
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        out.writeNumber((LazyNumber) value);
    }
}
