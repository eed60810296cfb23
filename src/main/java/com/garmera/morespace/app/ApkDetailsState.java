package com.garmera.morespace.app;

/**
 * State of the install-package screen. step: 1 reading ("copy") or validating ("validate"), 2 ready to
 * install, 3 installing, 4 installed, 5 failed (errorCode for an invalid package, resumeState for a
 * failed install).
 */
public final class ApkDetailsState {
    public final int step;
    public final String readMode;
    public final ApkInfo apkInfo;
    public final CompatibilityInfo compatibility;
    public final int errorCode;
    public final ResumeState resumeState;

    public ApkDetailsState(int step, String readMode, ApkInfo apkInfo, CompatibilityInfo compatibility, int errorCode, ResumeState resumeState) {
        this.step = step;
        this.readMode = readMode;
        this.apkInfo = apkInfo;
        this.compatibility = compatibility;
        this.errorCode = errorCode;
        this.resumeState = resumeState;
    }
}
