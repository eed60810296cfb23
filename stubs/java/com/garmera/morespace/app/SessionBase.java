// Stand-in for a Google measurement SDK internal class (the base of the measurement API implementations), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class SessionBase implements AppSession {
}
