/*
 * Supplies a FileChannel on request, allowing opening to throw IOException.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelProvider {

    FileChannel getChannel() throws IOException;
}
