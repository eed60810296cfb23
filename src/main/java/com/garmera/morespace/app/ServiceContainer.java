package com.garmera.morespace.app;

// Hands the add-app fragment to the parts of its list that call back into it.
public final class ServiceContainer {
    public final AddAppFragment fragment;

    public ServiceContainer(AddAppFragment fragment) {
        this.fragment = fragment;
    }
}
