/*
 * One Parcelable creator class serves several saved-state types, chosen by the type byte given at
 * construction. 0 selects SavedStateBase, 1 to 7 select the view, layout, panel, list, pager,
 * drawer and toolbar states, and any other value selects BehaviorSavedState. Both createFromParcel
 * overloads and newArray switch on the same byte, so one instance always reads and allocates the
 * same type. The overload without a class loader passes null, leaving the parcel's default class
 * loading in effect.
 */
package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final byte type;

    public ParcelableCreator(byte b) {
        type = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // An empty base state is written as a null parcelable: reading null yields the
                // shared EMPTY_STATE. A non-null value goes to Errors.failWith, and null comes
                // back if that call returns.
                Parcelable superState = parcel.readParcelable(null);
                if (superState == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                Errors.failWith("superState must be null");
                return null;
            case 1:
                return new ViewSavedState(parcel, null);
            case 2:
                return new LayoutSavedState(parcel, null);
            case 3:
                return new PanelSavedState(parcel, null);
            case 4:
                return new ListSavedState(parcel, null);
            case 5:
                return new PagerSavedState(parcel, null);
            case 6:
                return new DrawerSavedState(parcel, null);
            case 7:
                return new ToolbarSavedState(parcel, null);
            default:
                return new BehaviorSavedState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Same mapping as the overload above, but the caller's class loader is passed to
        // readParcelable and to each state constructor.
        switch (type) {
            case 0:
                Parcelable superState = parcel.readParcelable(classLoader);
                if (superState == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                Errors.failWith("superState must be null");
                return null;
            case 1:
                return new ViewSavedState(parcel, classLoader);
            case 2:
                return new LayoutSavedState(parcel, classLoader);
            case 3:
                return new PanelSavedState(parcel, classLoader);
            case 4:
                return new ListSavedState(parcel, classLoader);
            case 5:
                return new PagerSavedState(parcel, classLoader);
            case 6:
                return new DrawerSavedState(parcel, classLoader);
            case 7:
                return new ToolbarSavedState(parcel, classLoader);
            default:
                return new BehaviorSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are typed by the same byte, so Parcel gets an array of the matching state class
        // with i slots.
        switch (type) {
            case 0:
                return new SavedStateBase[i];
            case 1:
                return new ViewSavedState[i];
            case 2:
                return new LayoutSavedState[i];
            case 3:
                return new PanelSavedState[i];
            case 4:
                return new ListSavedState[i];
            case 5:
                return new PagerSavedState[i];
            case 6:
                return new DrawerSavedState[i];
            case 7:
                return new ToolbarSavedState[i];
            default:
                return new BehaviorSavedState[i];
        }
    }
}
