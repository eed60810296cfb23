// Stand-in for Google Play services internal classes (the creators of safe parcelables), by kind: 8 reads a DeleteRequest; 1 to 4 a RecordParcel, SignInResponseParcel, ConnectionParcel, AuthResultParcel (their fields are not kept), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads one safe-parcel object, keeping field 1 as a string list and field 2 as a boolean and
 * skipping any other id, then builds by kind; any kind but 1 to 4 gives a DeleteRequest.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList keys = null;
        boolean deleteAll = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    keys = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    deleteAll = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 1:
                return new RecordParcel();
            case 2:
                return new SignInResponseParcel();
            case 3:
                return new ConnectionParcel();
            case 4:
                return new AuthResultParcel();
            default:
                return new DeleteRequest(keys, deleteAll);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new RecordParcel[size];
            case 2:
                return new SignInResponseParcel[size];
            case 3:
                return new ConnectionParcel[size];
            case 4:
                return new AuthResultParcel[size];
            default:
                return new DeleteRequest[size];
        }
    }
}
