// Stand-in for the Google ads SDK's event of a shown ad, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class CallbackEvent {
}
