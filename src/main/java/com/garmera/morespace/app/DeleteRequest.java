/*
 * Carries a parcelable delete request: either a list of non-empty string keys or a delete-all
 * flag, not both. The constructor copies and checks the keys, and writeToParcel writes them as
 * field 1 and the flag as field 2 inside one length header.
 */
package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeleteRequest extends ParcelableBase {

    public static final Parcelable.Creator<DeleteRequest> CREATOR = new ParcelCreators((byte) 8);
    public final ArrayList keys;
    public final boolean deleteAll;

    public DeleteRequest(List list, boolean deleteAll) {
        // Passing deleteAll with a non-empty list fails this check; a null or empty list is
        // accepted.
        if (deleteAll) {
            Tracker.checkArgument("deleteAll was set to true but other constraint(s) was also provided: keys",
                    list == null || list.isEmpty());
        }
        this.deleteAll = deleteAll;
        this.keys = new ArrayList();
        // A null list leaves keys as an empty list rather than null.
        if (list != null) {
            for (String key : (List<String>) list) {
                Tracker.checkNotEmpty(key, "Element in keys cannot be null or empty");
                this.keys.add(key);
            }
        }
    }



    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int start = ResourceCompat.beginHeader(parcel, 20293);
        ResourceCompat.writeStringList(parcel, Collections.unmodifiableList(keys), 1);
        // Field 2 gets a fixed four-byte header because the flag is written as an int, 1 for true
        // and 0 for false.
        ResourceCompat.writeHeader(parcel, 2, 4);
        parcel.writeInt(deleteAll ? 1 : 0);
        // Closes the header opened at start, using the position saved there.
        ResourceCompat.finishHeader(parcel, start);
    }
}
