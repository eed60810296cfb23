/*
 * Holds the 61 predefined HPACK header fields in table order, plus a lookup from each header name
 * to its first position, built once when the class loads. An encoder can look a name up to find an
 * index to reference instead of sending the name literally. The map stores zero-based array
 * positions, so the wire index is the stored value plus one.
 */
package com.garmera.morespace.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// HPACK's static table (RFC 7541, Appendix A): entry i here has index i + 1 on the wire.
public final class StaticHeaderTable {

    /**
     * The order is fixed by the standard, so moving, removing or inserting an entry shifts every
     * later index and breaks agreement with the peer's table. Entries with an empty value supply
     * only a name. Entries with a value, such as :method GET at position 1 (wire index 2), let a
     * whole field be sent as one index.
     */
    public static final HeaderField[] STATIC_TABLE = {
            new HeaderField(":authority", ""),
            new HeaderField(":method", "GET"),
            new HeaderField(":method", "POST"),
            new HeaderField(":path", "/"),
            new HeaderField(":path", "/index.html"),
            new HeaderField(":scheme", "http"),
            new HeaderField(":scheme", "https"),
            new HeaderField(":status", "200"),
            new HeaderField(":status", "204"),
            new HeaderField(":status", "206"),
            new HeaderField(":status", "304"),
            new HeaderField(":status", "400"),
            new HeaderField(":status", "404"),
            new HeaderField(":status", "500"),
            new HeaderField("accept-charset", ""),
            new HeaderField("accept-encoding", "gzip, deflate"),
            new HeaderField("accept-language", ""),
            new HeaderField("accept-ranges", ""),
            new HeaderField("accept", ""),
            new HeaderField("access-control-allow-origin", ""),
            new HeaderField("age", ""),
            new HeaderField("allow", ""),
            new HeaderField("authorization", ""),
            new HeaderField("cache-control", ""),
            new HeaderField("content-disposition", ""),
            new HeaderField("content-encoding", ""),
            new HeaderField("content-language", ""),
            new HeaderField("content-length", ""),
            new HeaderField("content-location", ""),
            new HeaderField("content-range", ""),
            new HeaderField("content-type", ""),
            new HeaderField("cookie", ""),
            new HeaderField("date", ""),
            new HeaderField("etag", ""),
            new HeaderField("expect", ""),
            new HeaderField("expires", ""),
            new HeaderField("from", ""),
            new HeaderField("host", ""),
            new HeaderField("if-match", ""),
            new HeaderField("if-modified-since", ""),
            new HeaderField("if-none-match", ""),
            new HeaderField("if-range", ""),
            new HeaderField("if-unmodified-since", ""),
            new HeaderField("last-modified", ""),
            new HeaderField("link", ""),
            new HeaderField("location", ""),
            new HeaderField("max-forwards", ""),
            new HeaderField("proxy-authenticate", ""),
            new HeaderField("proxy-authorization", ""),
            new HeaderField("range", ""),
            new HeaderField("referer", ""),
            new HeaderField("refresh", ""),
            new HeaderField("retry-after", ""),
            new HeaderField("server", ""),
            new HeaderField("set-cookie", ""),
            new HeaderField("strict-transport-security", ""),
            new HeaderField("transfer-encoding", ""),
            new HeaderField("user-agent", ""),
            new HeaderField("vary", ""),
            new HeaderField("via", ""),
            new HeaderField("www-authenticate", "")
    };

    // Each name's first position in STATIC_TABLE.
    public static final Map<ByteString, Integer> NAME_TO_INDEX;

    static {
        // LinkedHashMap keeps insertion order, so iterating the map walks the names in table
        // order.
        Map<ByteString, Integer> firstIndex = new LinkedHashMap<>();
        for (int i = 0; i < STATIC_TABLE.length; i++) {
            // Repeated names such as :method, :path, :scheme and :status keep only their first
            // position. For example, :status maps to 7 (wire index 8, value 200), never to 13
            // (value 500).
            if (!firstIndex.containsKey(STATIC_TABLE[i].name)) {
                firstIndex.put(STATIC_TABLE[i].name, i);
            }
        }
        // The map is wrapped read-only, so the shared static lookup cannot be changed after the
        // class loads.
        NAME_TO_INDEX = Collections.unmodifiableMap(firstIndex);
    }
}
