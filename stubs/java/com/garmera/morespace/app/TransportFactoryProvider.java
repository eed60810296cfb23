// Stand-in for a Firebase Components internal interface (the provider of the transport factory), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface TransportFactoryProvider extends InstanceProvider {
}
