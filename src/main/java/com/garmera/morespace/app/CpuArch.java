package com.garmera.morespace.app;

import java.util.Set;

/**
 * The native code of a package: the ABIs its APKs hold libraries for (lib/ABI/), and their
 * bitness: 1 no native code, 2 32-bit only, 3 64-bit only, 4 both.
 */
public final class CpuArch {
    public final Set abis;
    public final int bitness;

    public CpuArch(Set abis) {
        this.abis = abis;
        boolean has32 = false;
        boolean has64 = false;
        for (Object abi : abis) {
            if (abi.equals("arm64-v8a") || abi.equals("x86_64") || abi.equals("mips64") || abi.equals("riscv64")) {
                has64 = true;
            } else {
                has32 = true;
            }
        }
        this.bitness = has32 && has64 ? 4 : has64 ? 3 : has32 ? 2 : 1;
    }
}
