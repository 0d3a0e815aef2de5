/*
 * Record of four ints and a timestamp, written into an Android Parcel. Each primitive is preceded
 * by a ParcelWriter.writeHeader call that gives its field id and byte size.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import serialization.ParcelWriter;

public final class CounterParcel extends BaseParcelable {

    public static final Parcelable.Creator<CounterParcel> CREATOR = new ParcelCreator(8);

    /**
     * index is the only non-final field, so it alone can change after construction.
     */
    public int index;

    public final int flags;

    public final int offset;

    public final long timestamp;

    public final int size;


    /**
     * Parameters run index, flags, offset, size, timestamp, while the parcel puts timestamp at id
     * 5 before size at id 6.
     */
    public CounterParcel(int index, int flags, int offset, int size, long timestamp) {
        this.index = index;
        this.flags = flags;
        this.offset = offset;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.index);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.offset);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.size);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
