// Stand-in for a Firebase Components internal class, so the app's code compiles and runs.
package com.garmera.morespace.app;

// The type that a component provides or depends on.
public final class QualifiedType {
    public final Class type;

    public QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType) other).type.equals(type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return type.getName();
    }
}
