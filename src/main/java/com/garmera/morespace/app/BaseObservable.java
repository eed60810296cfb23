package com.garmera.morespace.app;

// Base of the app's observables.
public abstract class BaseObservable {
}
