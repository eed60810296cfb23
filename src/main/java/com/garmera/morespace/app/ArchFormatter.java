package com.garmera.morespace.app;

import android.content.Context;
import android.text.TextUtils;

public final class ArchFormatter {

    // The ABIs a package has native code for, or "Universal" when it has none.
    public static String formatArchitecture(Context context, CpuArch arch) {
        if (arch == null || arch.abis.isEmpty()) {
            return context.getString(R.string.papk_arch_universal);
        }
        return TextUtils.join(", ", arch.abis);
    }

    // A time span in the given unit, as a TimeSpan raw value (milliseconds).
    public static long fromLong(long value, SpanUnit unit) {
        return value * unit.millis;
    }

    public static long fromInt(int value, SpanUnit unit) {
        return value * unit.millis;
    }

    // installationType 2 is a base APK with splits (apkCount APKs in all), else a single APK.
    public static String formatPackageType(Context context, int installationType, int apkCount) {
        if (installationType == 2) {
            return context.getString(R.string.papk_split_components, context.getResources().getQuantityString(R.plurals.papk_component_count, apkCount, apkCount));
        }
        return context.getString(R.string.apk_package_single);
    }

    // The descriptor of an inline (value) class named name around one primitive.
    public static InlineValueDescriptor inlineDescriptor(TypeDescriptor primitiveSerializer, String name) {
        return new InlineValueDescriptor(name, primitiveSerializer.getDescriptor());
    }
}
