/*
 * Rebuilds an IntervalRecord from a parcel. It reads tagged fields up to the end that
 * validateObjectHeader gives, with ids 1 to 4 as ints and id 5 as a long, then checks the parcel
 * sits at that end. The ids match those IntervalRecord.writeToParcel writes.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class IntervalParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps this zero default.
        long timestamp = 0;
        int sequence = 0;
        int priority = 0;
        int flags = 0;
        int mode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The case is chosen from the low 16 bits of the header. For example, id 5 reads
            // timestamp as a long, while an unknown id such as 6 is skipped.
            switch(((char)header)) {
                case 1: {
                    sequence = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 2: {
                    priority = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 3: {
                    flags = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 4: {
                    mode = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 5: {
                    timestamp = ParcelReader.readLong(header, parcel);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new IntervalRecord(sequence, priority, flags, mode, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntervalRecord[size];
    }
}
