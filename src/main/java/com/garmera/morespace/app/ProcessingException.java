package com.garmera.morespace.app;

// A package that cannot be processed; the code tells why (InstallPackageViewModel.extractApks, 13: not enough storage).
public final class ProcessingException extends Exception {
    public final int code;

    public ProcessingException(int code, String message) {
        super(message);
        this.code = code;
    }
}
