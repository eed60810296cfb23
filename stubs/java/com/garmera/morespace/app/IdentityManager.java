// Stand-in for a Firebase measurement SDK internal class (the app instance id holder), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.atomic.AtomicReference;

public final class IdentityManager {
    public final AtomicReference appInstanceId = new AtomicReference();
}
