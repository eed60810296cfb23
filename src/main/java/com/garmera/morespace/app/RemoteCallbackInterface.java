/*
 * An IInterface subtype that adds no methods of its own.
 */
package com.garmera.morespace.app;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
}
