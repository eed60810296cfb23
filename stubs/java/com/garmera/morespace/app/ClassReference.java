// Stand-in for Kotlin's class reference (KClass) of a Java class, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    public final boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }
}
