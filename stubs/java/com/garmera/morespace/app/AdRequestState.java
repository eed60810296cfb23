// Stand-in for the Google ads SDK's state of an ad request, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AdRequestState {
}
