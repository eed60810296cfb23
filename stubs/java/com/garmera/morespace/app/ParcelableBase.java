// Stand-in for a Google Play services internal class (the base of safe parcelables), handed on to the served one, so the app's code compiles and runs.
package com.garmera.morespace.app;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}