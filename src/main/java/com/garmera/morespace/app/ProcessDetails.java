/*
 * Immutable value holding a process name, pid, importance and default-process flag, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package com.garmera.morespace.app;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // processName must not be null, or equals throws NullPointerException. Instances of other
        // classes, and null, compare unequal.
        return this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Feeds processName's hash times 31, then pid, then importance through HashCodes.combine
        // with 31. It then adds the flag's Boolean hash, 1231 for true and 1237 for false. A null
        // processName throws here as well.
        return Boolean.hashCode(this.isDefaultProcess) + HashCodes.combine(this.importance, HashCodes.combine(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }
}
