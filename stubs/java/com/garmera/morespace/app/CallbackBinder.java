// Stand-in for a Google Play services internal class (callback binder), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Binder;

public class CallbackBinder extends Binder {
}
