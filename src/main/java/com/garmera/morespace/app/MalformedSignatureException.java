package com.garmera.morespace.app;

// A signature block that cannot be read.
public final class MalformedSignatureException extends Exception {
}
