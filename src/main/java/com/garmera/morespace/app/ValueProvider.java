package com.garmera.morespace.app;

// An InstanceProvider (a Dagger Provider) under the name that LazyValueSupplier and TooltipPopup use.
public interface ValueProvider extends InstanceProvider {
}
