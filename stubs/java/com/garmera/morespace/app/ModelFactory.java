// Stand-in for an AndroidX lifecycle internal interface (makes view models), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface ModelFactory {
    ScopedModel createFromReference(ClassReference modelClass, MutableExtras extras);

    ScopedModel createWithExtras(Class modelClass, MutableExtras extras);

    ScopedModel create(Class modelClass);
}
