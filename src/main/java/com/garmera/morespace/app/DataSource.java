package com.garmera.morespace.app;

import java.io.IOException;

// A source of bytes read into a SegmentBuffer: read returns the count moved, or -1 at the end.
public interface DataSource {

    long read(SegmentBuffer sink, long byteCount) throws IOException;

    IoTimeout timeout();

    void close() throws IOException;
}
