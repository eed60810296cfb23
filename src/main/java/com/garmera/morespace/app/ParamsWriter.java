package com.garmera.morespace.app;

// Tink ParametersSerializer: writes parameters of the class into their proto serialization (the function, by kind).
public final class ParamsWriter {
    public final Class parametersClass;
    public final FragmentOwner function;

    public ParamsWriter(Class parametersClass, FragmentOwner function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
