/*
 * Immutable record of four ints and a long. It writes itself as a safe-parcel object with
 * sequence, priority, flags, mode and timestamp under ids 1 to 5 in that order, and
 * IntervalParcelCreator, set as CREATOR, reads it back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class IntervalRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntervalRecord> CREATOR = new IntervalParcelCreator();
    public final int flags;
    public final int mode;
    public final int priority;
    public final int sequence;
    public final long timestamp;

    public IntervalRecord(int sequence, int priority, int flags, int mode, long timestamp) {
        super();
        this.sequence = sequence;
        this.priority = priority;
        this.flags = flags;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // For example, IntervalRecord(7, 1, 0, 2, 1000L) writes 7 under id 1, 1 under id 2, 0
        // under id 3, 2 under id 4 and 1000 under id 5.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.sequence);
        ParcelWriter.writeInt(parcel, 2, this.priority);
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeInt(parcel, 4, this.mode);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
