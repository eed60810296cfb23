/*
 * JSON adapter for InetAddress that reads a string into an address and writes the address's
 * textual IP form, with JSON null mapping to and from null.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) throws UnknownHostException {
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        // getByName may perform a DNS lookup for host names and throws UnknownHostException if the
        // name does not resolve.
        return InetAddress.getByName(reader.nextString());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        InetAddress inetAddress = (InetAddress) obj;
        writer.value(inetAddress == null ? null : inetAddress.getHostAddress());
    }
}
