// Stand-in for an AndroidX lifecycle internal class (the lifecycle that saved state follows), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AppLifecycle {
}
