/*
 * An IOException subtype with no added fields, constructors or behavior.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public final class ArchiveReadException extends IOException {
}
